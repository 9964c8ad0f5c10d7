// Stand-ins for the bank pay SDK's screen holders and flow collectors (checkout.spay), which can't
// be had: only the members the SDK's listeners and jobs call.
package checkout.spay

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import payment.flow.RequestRunner

/** A screen whose state can be reset: a reset callback and a value stamped with its time. */
class StateHolder(
    val resetCallback: () -> Unit,
    val valueState: TimedValue,
)

/** A value and the time it was set (-1 when unset). */
class TimedValue {
    var value: Any? = null
        private set
    var time: Long = -1L
        private set

    fun j(value: Any?, time: Long) {
        this.value = value
        this.time = time
    }
}

/** A screen that collects the SDK's flows while it is started; each value reaches onFlowValue. */
abstract class LifecycleScreen : Fragment() {
    open fun onFlowValue(kind: Int, value: Any?) {}
}

/** Collects flow into target, tagged with kind. */
class StartedFlowCollector(
    private val flow: RequestRunner<*>,
    private val target: LifecycleScreen,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { target.onFlowValue(kind, it) }
    }
}

/** The SDK's payment bottom sheet: its behaviour once shown, and the state to open it in. */
open class PaymentBottomSheetFragment : BottomSheetDialogFragment() {
    @JvmField
    var behavior: BottomSheetBehavior<*>? = null

    @JvmField
    var sheetState: Int = BottomSheetBehavior.STATE_EXPANDED

    /** The sheet's view model; each sheet that has one answers with it. */
    open fun getViewModel(): Any = throw UnsupportedOperationException("no view model")
}

/** The block the redirect activity repeats while started: collects the runner into a RedirectCallback. */
fun collectOnStarted(flow: RequestRunner<*>, activity: spay.sdk.RedirectActivity, caseId: Int): suspend CoroutineScope.() -> Unit =
    { flow.collect(RedirectCallback(activity, caseId)) }

/** A screen that renders the values of a state flow; each value reaches render. */
fun interface CollectTarget {
    fun render(kind: Int, value: Any?)
}

/** Collects flow into target while started, tagged with kind. */
class StartedFlowBlock(
    private val flow: kotlinx.coroutines.flow.StateFlow<*>,
    private val target: CollectTarget,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { target.render(kind, it) }
    }
}

/** The SDK's hints screen: its view model takes the hint events. */
abstract class HintsFragment : Fragment() {
    abstract fun viewModel(): HintsViewModel
}

/** The view model of the hints screen; billing is not rebuilt, so a hint event changes nothing. */
open class HintsViewModel : androidx.lifecycle.ViewModel() {
    open fun handleEvent(event: ScreenState) {}
}

/** Closing the whole hints screen. */
object HintsCloseClickEvent : ScreenState()

/** Takes the card list the SDK streams; the pay stand-in streams none, so nothing is kept. */
class CardListConsumer(val source: CardSource, val sourceType: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** A screen whose lifecycle the helper-banner jobs follow. */
interface LifecycleHost : androidx.lifecycle.LifecycleOwner

/** The helper banners of the SDK; the pay stand-in has none. */
class HelperRepository

/** Collects the helper events while started; with no banners there is nothing to keep. */
class HelperCollectBlock(
    private val flow: RequestRunner<*>,
    private val previous: Any?,
    private val repository: HelperRepository,
    private val context: android.content.Context,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {}
    }
}

/** Loads a helper banner's image; with no banners there is nothing to load. */
class ImageRequest(
    val repository: HelperRepository,
    val context: android.content.Context,
    val lifecycleOwner: LifecycleHost,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
