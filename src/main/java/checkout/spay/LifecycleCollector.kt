/*
 * Forwards every value from a RequestRunner to a FlowListener. fromPage chooses between collection
 * tied to the owner's lifecycle and a StateBlock collector.
 */
package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import payment.flow.RequestRunner

internal class LifecycleCollector(
    private val fromPage: Int,
    private val responseFlow: RequestRunner<*>,
    private val responseCallback: FlowListener,
    private val lifecycleOwner: LifecycleOwner,
) {
    suspend fun collect() {
        when(fromPage) {
            0 -> {
                // For page 0, collection restarts each time the owner reaches STARTED and is
                // cancelled when it drops below that, so no callbacks arrive while it is stopped.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    responseFlow.collect {
                        responseCallback.onResult(it)
                    }
                }
            }
            else -> responseFlow.collect(StateBlock(2, responseCallback, lifecycleOwner))
        }
    }
}
