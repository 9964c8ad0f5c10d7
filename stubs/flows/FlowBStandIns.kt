// A stand-in for the bank pay SDK's merged suspend lambda (not in the tree) that a screen launches
// to collect its view model's state while the screen lives.
package flows

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow] for [owner]; the SDK's rendering of each state can't be had, so values are dropped. */
class ViewModelFlowBlock(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val target: Any?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { }
    }
}
