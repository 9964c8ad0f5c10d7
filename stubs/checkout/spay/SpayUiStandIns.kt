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
