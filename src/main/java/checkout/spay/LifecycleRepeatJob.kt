/*
 * A suspending job whose kind selects one action. Kind 1 passes an ImageRequest to the runner
 * once. Kind 0 and any other value collect through HelperCollectBlock under repeatOnLifecycle, and
 * differ only in the number given to that block.
 */
package checkout.spay

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import payment.flow.RequestRunner
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatJob(
    val lifecycleOwner: LifecycleHost,
    val eventFlow: RequestRunner<*>,
    val repository: HelperRepository,
    val context: Context,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shorthand for kind 1, with the owner moved to the last parameter.
     */
    constructor(
        eventFlow: RequestRunner<*>,
        repository: HelperRepository,
        context: Context,
        lifecycleOwner: LifecycleHost,
    ) : this(lifecycleOwner, eventFlow, repository, context, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // repeatOnLifecycle suspends until the owner is destroyed. It restarts the block each
            // time STARTED is reached and cancels it whenever the state drops below that.
            0 -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                HelperCollectBlock(eventFlow, null, repository, context, 1)
            )
            1 -> eventFlow.process(
                ImageRequest(
                    repository = repository,
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                )
            )
            else -> lifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                HelperCollectBlock(eventFlow, null, repository, context, 0)
            )
        }
    }
}
