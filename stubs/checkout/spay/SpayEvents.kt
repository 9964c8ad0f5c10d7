// Stand-ins for the bank pay SDK's screen-event, text and helper base types (checkout.spay), which
// can't be had: only the members the SDK's files call.
package checkout.spay

import android.content.Context

/** Base of the screen states and events the SDK's view models handle, with the SDK's static text and number helpers. */
abstract class ScreenState {
    /** The use-case hooks: a use case runs its request for the given input in the given context. */
    open suspend fun execute(param: Any?, context: kotlin.coroutines.CoroutineContext): Any? = Unit

    open suspend fun handle(event: Any?, context: kotlin.coroutines.CoroutineContext): Any? = Unit

    companion object {
        /** Base address of the pay gateway; the gateway itself can't be had, so it points at no host. */
        const val BASE_URL = "http://localhost/"

        @JvmField
        var isFirstAttempt: Boolean = true

        @JvmField
        var isFirstRender: Boolean = true

        @JvmStatic
        fun baseUrl(): String = BASE_URL

        /** Amount in minor units as "units.minor", e.g. 12345 -> "123.45". */
        @JvmStatic
        fun formatAmount(amount: Long?): String? =
            amount?.let { String.format(java.util.Locale.ROOT, "%d.%02d", it / 100, Math.abs(it % 100)) }

        @JvmStatic
        fun toIntOrNull(value: String?): Int? = value?.trim()?.toIntOrNull()

        @JvmStatic
        fun parseBonusAmount(value: String?): Int = value?.trim()?.substringBefore('.')?.toIntOrNull() ?: 0

        @JvmStatic
        fun toText(label: BnplDateLabel?, context: Context): CharSequence = label?.resolve(context) ?: ""

        @JvmStatic
        fun resolveText(label: BnplDateLabel?, context: Context): CharSequence = toText(label, context)

        @JvmStatic
        fun putValue(prefs: SecurePreferences, key: String?, value: String?) {
            prefs.getPreferences()?.edit()?.putString(key, value)?.apply()
        }

        @JvmStatic
        fun getValue(prefs: SecurePreferences, key: String?, defaultValue: String?): String? =
            prefs.getPreferences()?.getString(key, defaultValue) ?: defaultValue
    }
}

/** Events the SDK's screens send to their view models. */
abstract class ErrorEvent

/** One-off effects for a view. */
abstract class ViewEvent

/** Events of the SDK's pay flow. */
abstract class SPayEvent

/** Results of the SDK's use cases. */
abstract class Result2

/** Marker for screen-mode events. */
interface ScreenEvent {
    /** The screen state the event carries; the lifecycle marks carry none. */
    val screen: Any? get() = null

    companion object {
        /** The lifecycle marks a screen sends its view model on start and stop. */
        @JvmField
        val START = object : ScreenEvent {}

        @JvmField
        val STOP = object : ScreenEvent {}
    }
}

/** Outcomes of the OTP requests; phone is the number the code went to. */
abstract class ClickListenerFactory(val phoneNumber: String? = null)

/** A text shown by the SDK: plain, or from a string resource. */
abstract class BnplDateLabel {
    abstract fun resolve(context: Context): CharSequence

    fun formatLabel(context: Context): CharSequence = resolve(context)
}

data class DateText(val text: String?) : BnplDateLabel() {
    override fun resolve(context: Context): CharSequence = text ?: ""
}

data class AmountLabel(val amount: Long, val currency: String? = null) : BnplDateLabel() {
    override fun resolve(context: Context): CharSequence =
        listOfNotNull(ScreenState.formatAmount(amount), currency).joinToString(" ")
}

data class TextResource(val resId: Int, val args: List<Any?> = emptyList()) : BnplDateLabel() {
    override fun resolve(context: Context): CharSequence = context.getString(resId, *args.toTypedArray())
}

/** A row of the SDK's card list. */
data class CardItem(
    val dateLabel: BnplDateLabel?,
    val title: String?,
    val textRes: Int,
    val pluralsRes: Int?,
    val cardNumber: String?,
    val count: Int?,
    val logo: String?,
    val compact: Boolean,
    val bonusAmount: Int?,
) {
    /** Form whose mask leaves plurals (bit 8) and count (bit 32) to their defaults. */
    constructor(
        dateLabel: BnplDateLabel?, title: String?, textRes: Int, pluralsRes: Int?, cardNumber: String?,
        count: Int?, logo: String?, compact: Boolean, bonusAmount: Int?, defaultsMask: Int,
    ) : this(
        dateLabel, title, textRes, if (defaultsMask and 8 != 0) null else pluralsRes, cardNumber,
        if (defaultsMask and 32 != 0) null else count, logo, compact, bonusAmount,
    )
}

/** A banner offering help, opened by its deeplink. */
interface HelperBannerContract {
    fun deeplink(): String?
    fun type(): String
}

/** Loading states of a screen. */
abstract class LoadingStatus
class DefaultLoadingStatus : LoadingStatus()

enum class ProfileMode { VIEW, EDIT }

enum class PayStatus { SUCCESS, FAIL, IN_PROGRESS }

enum class SelectCardMode { SINGLE, MULTIPLE }

data class CardPosition(val position: Int)

data class SubstringIndex(val start: Int, val end: Int)

data class VisaCardData(val id: String?, val name: String?)

data class CallerInfo(val name: String?)

fun interface OnSuccessAction {
    fun invoke()
}

data class ErrorDescription(val text: BnplDateLabel?)

/** TLS settings the SDK's HTTP client is built with. */
interface SslConfig {
    fun getTrustManager(): javax.net.ssl.X509TrustManager
    fun getSslContext(): javax.net.ssl.SSLContext
    fun getHostnameVerifier(): javax.net.ssl.HostnameVerifier
}

/** A screen state told apart by its name only. */
class NamedScreenState(val name: String) : ScreenState() {
    override fun toString(): String = name
}

/** The SDK's fixed screen states. */
object ScreenStates {
    @JvmField val Closed: ScreenState = NamedScreenState("Closed")
    @JvmField val FIFTH: ScreenState = NamedScreenState("FIFTH")
    @JvmField val SIXTH: ScreenState = NamedScreenState("SIXTH")
    @JvmField val SEVENTH: ScreenState = NamedScreenState("SEVENTH")
    @JvmField val EIGHTH: ScreenState = NamedScreenState("EIGHTH")
    @JvmField val NINTH: ScreenState = NamedScreenState("NINTH")
    @JvmField val TENTH: ScreenState = NamedScreenState("TENTH")
}

/** Marker of objects that hold SDK settings. */
interface MenuItemClickListener

/** Marker of user actions. */
interface UserActionMarker

/** Marker of result events. */
interface ResultEvent

/** Marker of the SDK's events. */
interface BaseEvent

/** An item with a name. */
abstract class NamedItem(val itemName: String?)

/** Default state values of the SDK's screens. */
object StateDefaults

/** Marker of screen modes. */
interface ScreenType

/** Mode of the order screen. */
class OrderScreenMode {
    companion object {
        @JvmField
        val instance = OrderScreenMode()
    }
}

/** View binding of the amount screen part with its two labels; built by the screen that shows them. */
class TextBinding(@JvmField val labelView: android.widget.TextView, @JvmField val merchantLabelView: android.widget.TextView)

/** Metric events of the SDK's screens. */
enum class AnalyticsEvent { LC_STATUS_ERROR_VIEW_APPEARED }

/** Event of a screen whose load failed. */
class LoadErrorEvent : SPayUtils()

/**
 * Base of the SDK's screen presenters: takes the screens' events and sends their metrics; the
 * metrics service can't be had, so metrics go nowhere.
 */
abstract class BasePresenter(
    val analytics: MetricFacade?,
    val paymentHandler: PaymentState?,
    val flowHandler: PermissionType?,
) {
    open fun handleEvent(event: SPayUtils) = Unit

    companion object {
        @JvmStatic
        fun trackEvent(presenter: BasePresenter, event: AnalyticsEvent) = Unit
    }
}
