// Stand-ins for the bank pay SDK's screens, view models and collect blocks that its merged
// screen-collecting lambda (PaymentFlowCoroutine) works with (checkout.spay), which can't be had:
// only what the lambda calls. While a screen is started, each value of its flow goes to the
// screen, renderer or view model the lambda hands the block.
package checkout.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

open class OverlayScreen : LifecycleScreen()
open class ListScreen : LifecycleScreen()
open class DialogScreen : LifecycleScreen()
open class FormScreen : LifecycleScreen()
open class ResultScreen : LifecycleScreen()
open class DetailsScreen : LifecycleScreen()
open class CardsScreen : LifecycleScreen()
open class BankScreen : LifecycleScreen()

/** Shows a screen's state: an overlay's or a list's binding. */
interface OverlayRenderer : SpayRenderer
interface ListRenderer : SpayRenderer

/** The effects a list screen collects. */
typealias ListStateFlow = Flow<Any?>

/** A view model of the SDK's screens: it holds a state and keeps the last value handed to it. */
open class ScreenViewModel : ViewModel() {
    val state = MutableStateFlow<Any?>(null)
    val lastValue = MutableStateFlow<Any?>(null)

    open fun onFlowValue(kind: Int, value: Any?) {
        lastValue.value = value
    }
}

class OverlayViewModel : ScreenViewModel()
class DialogViewModel : ScreenViewModel()
class DetailsViewModel : ScreenViewModel()
class CardsViewModel : ScreenViewModel()
class BankViewModel : ScreenViewModel()

/**
 * Collects the source (a flow, or a view model's state) and hands each value, tagged with kind, to
 * whichever of target and extra takes values (a context takes none).
 */
class ScreenCollectBlock(
    private val source: Any?,
    completion: Continuation<*>?,
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = source as? Flow<Any?> ?: (source as? ScreenViewModel)?.state ?: return
        flow.collect { value ->
            deliver(target, value)
            deliver(extra, value)
        }
    }

    private fun deliver(receiver: Any?, value: Any?) {
        when (receiver) {
            is LifecycleScreen -> receiver.onFlowValue(kind, value)
            is SpayRenderer -> receiver.render(value)
            is ScreenViewModel -> receiver.onFlowValue(kind, value)
        }
    }
}

typealias DialogCollectBlock = ScreenCollectBlock
typealias OverlayCollectBlock = ScreenCollectBlock
typealias DetailsCollectBlock = ScreenCollectBlock

/** Stands for kotlinx's internal "no initial value" marker of a shared flow, which code outside kotlinx can't reach. */
object NoInitialValue
