/*
 * A suspending block that picks a collector from the variant and runs it under repeatOnLifecycle
 * on the owner, with target handed to the collector.
 */
package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import payment.flow.RequestRunner

// Restarts the collector picked by the variant each time the owner reaches STARTED.
internal class LifecycleCollectingJob(
    private val owner: LifecycleScreen,
    private val flow: RequestRunner<*>,
    private val target: LifecycleScreen,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Maps variant 0, 1, 2 to codes 1, 2, 3; any other variant gets 0.
        val collector = when (variant) {
            0 -> StartedFlowCollector(flow, target, 1)
            1 -> StartedFlowCollector(flow, target, 2)
            2 -> StartedFlowCollector(flow, target, 3)
            else -> StartedFlowCollector(flow, target, 0)
        }
        // Suspends until the owner is destroyed, cancelling the collector whenever the owner drops
        // below STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, collector)
    }
}
