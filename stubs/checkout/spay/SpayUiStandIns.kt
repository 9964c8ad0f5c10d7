// Stand-ins for the bank pay SDK's screen models and flow mappers (checkout.spay) that its screens,
// view models and merged lambdas use, which can't be had: only the members those files call.
package checkout.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The storage stage in which a one-time code is being confirmed. */
object OtpStage

/** The stage of each stored state. */
class StateFlowMapper(private val source: StateFlow<StorageState>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it.stage) }
    }
}

/** The stages that belong to the code confirmation. */
class FlowMapper(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { if (it is OtpStage) collector.emit(it) }
    }
}

/** The title the view model shows for each stage. */
internal class ViewModelFlowMapper(
    private val kind: Int,
    private val source: Flow<Any?>,
    private val viewModel: SPayViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit(viewModel.titleResId) }
    }
}

/** The profile row: the user's name as a text resource, an icon by gender, the phone. */
data class ProfileUiModel(val title: TextResource, val icon: Int, val phone: String?)

/** What the payment screen has come to: the chosen way to pay or a loading state. */
data class PaymentOutcome(val state: Any?)

/** A card is chosen to pay with. */
object CardOption

/** No way to pay is available. */
object NoPaymentOption

/** Loading of the wallet's ways to pay. */
object WalletOption : LoadingStatus()

// The card row reads the card under these names; CardItemFactory sets them as the fields below.
val CardItem.cardName: String? get() = title
val CardItem.hideCardName: Boolean get() = compact
val CardItem.pluralsCount: Int? get() = count
val CardItem.last4Digits: String? get() = cardNumber
val CardItem.descriptionTemplate: Int get() = textRes

/** The card's background colour; the SDK's card colours can't be had, so every card is white. */
val CardItem.backgroundColor: Int get() = android.R.color.white

/** The card's showcase image; none can be had, so the row shows none. */
val CardItem.backgroundLed: Int get() = 0

/** The card-logo view keeps the logo's address; the SDK's logo loader can't be had. */
fun spay.sdk.view.CardLogoCompositeView.bindLogo(url: String?) {
    tag = url
}

/** The bonus view shows only when asked to and there is an amount. */
fun spay.sdk.view.SpasiboBonusesButtonCompositeView.bindBonus(amount: Int, showAmount: Boolean) {
    visibility = if (showAmount && amount > 0) android.view.View.VISIBLE else android.view.View.GONE
}

/** Provides the SDK's metrics. */
interface MetricProvider : javax.inject.Provider<MetricFacade?>

/** Parameters of the request signature. */
interface SignatureParamHandler

/** Holds the result of the payment for the caller. */
interface ResultHolder

/** Flags of what is being loaded. */
interface LoadFlags

/** What the SDK's screens are built from. */
class ScreenComponent(
    val metricFacade: MetricFacade?,
    val paymentState: PaymentState?,
    val featureToggles: FeatureToggles?,
    val marker: Marker?,
    val permissionType: PermissionType?,
    val featureFlags: FeatureFlags?,
    val signatureParamHandler: SignatureParamHandler?,
    val resultHolder: ResultHolder?,
    val loadFlags: LoadFlags?,
)
