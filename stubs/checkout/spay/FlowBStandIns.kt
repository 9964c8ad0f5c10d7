// Stand-ins for bank pay SDK parts (checkout.spay), which can't be had, that its web page screen,
// its first screen's click listener and the merged payment coroutine (payment.flow) reach: the web
// view model and binding, screen-mode, parts-pay, profile, revoke and payment-state pieces, and the
// names under which these callers reach classes the tree holds under other names. Only the members
// the callers use.
package checkout.spay

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ErrorEntity

/** Stand-in: the web screen's view model; the page to show, none until the SDK sets one. */
open class WebViewModel : ViewModel() {
    val pageState: StateFlow<String?> = MutableStateFlow(null)
}

/** Stand-in: the web screen's binding (a frame with a title and the web view). */
class WebViewBinding(
    private val rootView: FrameLayout,
    @JvmField val title: AppCompatTextView,
    @JvmField val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The binding error of the SDK's screens, under the name the web screen throws it by. */
val BindingNotInitializedException: ViewBindingAccessException
    get() = ViewBindingAccessException.instance

/** The merchant-data error of the SDK, under the name the revoke body throws it by. */
val MissingMerchantDataException: MerchantDataNotSetException
    get() = MerchantDataNotSetException

/** The revoke-token parameters under the name the revoke body builds them by. */
fun RevokeRefreshTokenParams(authorization: String?, effect: () -> Any?) =
    RevokeRefreshTokenUseCaseParams(authorization ?: "", effect)

/** Stand-in: the callback a revoke request hands back to its owner when done; it does nothing. */
class RevokeCallback(private val owner: Any?, private val caseId: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

/** A pay result carrying an error is a failed payment. */
fun HandlePayResult(error: PayError) = HandlePayResult(PayStatus.FAIL)

/** Stand-in: an SDK pay error with its cause. */
data class PayError(val error: ErrorEntity)

/** Stand-in: the event asking for a sign-in with the bank app's auth data. */
data class SdkAuthRequested(
    val authData: String?,
    val authMethod: SdkAuthRequestBody.AuthMethod,
)

/** Stand-in: the states a screen's mode is taken from. */
interface ModeState

open class DenyBlockState : ModeState

open class DenyState : ModeState

open class OtpReviewState : ModeState

open class ReviewHintState : ModeState

object NeutralState : ModeState

/** Stand-in: the modes a review screen shows. */
enum class ScreenMode { DENY_MODE, DENY_BLOCK_MODE, OTP_REVIEW_MODE, REVIEW_HINT_MODE }

/** Stand-in: holds the current review state; none until the SDK sets one. */
class ModeStateHolder {
    var state: ModeState = NeutralState
}

/** Stand-in: the SDK's review-screen holder whose mode follows its state. */
class ScreenModeMapper {
    val stateHolder = ModeStateHolder()
    val mode = MutableSharedFlow<ScreenMode>(replay = 1)
}

/** Stand-in: a command sent to the SDK's host activity. */
class ScreenCommand

/** Stand-in: the SDK's host activity, which takes screen commands. */
interface HostActivity {
    fun handle(command: ScreenCommand)
}

/** Stand-in: a dispatch step of the SDK; nothing in the tree implements it. */
interface DispatcherKey {
    suspend fun dispatch()
}

/**
 * Stand-in: the SDK's merged producer lambda over a source and its owner; the SDK's producing
 * can't be had, so it sends nothing.
 */
class FlowLambda(
    private val owner: Any?,
    private val continuation: Continuation<*>?,
    private val caseId: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = Unit
}

/** Stand-in: hands each value on to [downstream]; the SDK's own [step] on it can't be had. */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val step: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}

/** Stand-in: the SDK's merged flow over [source] for [owner]: hands the source's values on. */
@Suppress("FunctionName")
fun ActionMarker(caseId: Int, source: Flow<Any?>, owner: Any?): Flow<Any?> = source

/** Stand-in: the SDK's state store of a payment screen; no state until the SDK sets one. */
class PaymentStateStore {
    val state = MutableStateFlow<Any?>(null)
}

/** Stand-in: a payment screen part that watches the payment state. */
class PaymentStateObserver {
    val stateStore = PaymentStateStore()
}

/** Stand-in: the observer's collector of payment states; the SDK's handling can't be had. */
class PaymentStateCollector(
    private val observer: PaymentStateObserver,
    private val caseId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** Stand-in: the arguments of the payment option screen: the payment's data and its revoke use case. */
class PaymentOptionArgs(
    val repository: SPayDataContractImpl,
    val useCase: ScreenState,
)

/** Stand-in: the parts-pay screen's data: the pay strategy and the helper scenario. */
class PartsRepository {
    val payStrategy = MutableStateFlow<PayStrategy>(
        PayStrategy.BasePay
    )
    val payStrategyState: StateFlow<PayStrategy> get() = payStrategy
    var helperScenario = HelperScenario.DEFAULT
}

/** Stand-in: the view model of the pay-in-parts screen. */
class PartsPayViewModel : ViewModel() {
    val eventSink = EventSinkImpl()
    val repository = PartsRepository()
    var partsInfo: Any? = null
}

/** Stand-in: the event showing the parts info. */
data class ShowPartsEvent(val partsInfo: Any?, val expanded: Boolean)

/** Stand-in: the parts screen's events. */
object PartsEvents {
    val initial: Any = Any()
}

/** Stand-in: the nonce and state of a session answer. */
data class SessionNonce(val state: String?, val nonce: String?)

/** Stand-in: a session answer; none received. */
class SessionIdResponse(val data: SessionNonce?)

/** Stand-in: the profile's session storage; holds no session answer, since the gateway can't be had. */
class ProfileSessionStorage {
    var sessionIdResponse: SessionIdResponse? = null
}

class ProfileSessionSource(val storage: ProfileSessionStorage = ProfileSessionStorage())

/** Stand-in: the profile screen's view model. */
open class ProfileViewModel : ViewModel() {
    val sessionSource = ProfileSessionSource()
    val fakeBankAuthData = MutableStateFlow<FakeBankAuthData?>(null)

    /** The profile screen's state; none until the SDK sets one. */
    val state: StateFlow<Any?> = MutableStateFlow(null)

    /** The profile's close callback; the SDK's handling can't be had. */
    open fun callback() = Unit
}

/** Stand-in: the SDK's first screen, whose two buttons start the payment or close the SDK. */
internal class SPayInitFragment : BaseFragment2<SPayInitViewModel, ViewBinding>() {
    override fun getViewModelClass(): Class<SPayInitViewModel> = SPayInitViewModel::class.java
}

/** Stand-in: the buttons of the SDK's two-button screens. */
enum class ButtonAction { PRIMARY, SECONDARY }

/** Stand-in: the event that closes the SDK. */
object CloseEvent
