// A stand-in for the bank pay SDK's merged transform lambda (not in the tree): maps the pay
// button's state; the SDK's mapping can't be had, so the value passes unchanged.
package transforms

import kotlin.coroutines.Continuation

class TransformLambda(
    private val owner: Any?,
    private val continuation: Continuation<*>?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
