// Stand-in for the bank pay SDK's merged suspend lambda, which can't be had. Only kind 29, which
// app/constants/CallbackDispatcher.kt launches for the list of pending payments: billing is not rebuilt, so
// there is no pending payment to show and it ends at once.
package coroutinetasks

import kotlinx.coroutines.CoroutineScope

class SuspendDispatcher(
    private val host: Any?,
    private val items: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
