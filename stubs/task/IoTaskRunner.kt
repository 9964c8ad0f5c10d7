// Stand-in for the bank pay SDK's I/O task block (task), which can't be had: it runs the pending
// task of the given repository, if it has one, on the caller's dispatcher.
package task

import checkout.spay.SessionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IoTaskRunner(
    private val repository: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (repository as? SessionRepository)?.prepare()
    }
}
