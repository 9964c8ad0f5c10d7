// Stand-in for the bank pay SDK's screen collecting block (ui), which can't be had: while it runs,
// each state of the flow goes to the target's render.
package ui

import checkout.spay.SpayRenderer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UiCollectRunner(
    private val flow: Flow<Any?>,
    completion: Continuation<*>?,
    private val target: SpayRenderer,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { target.render(it) }
    }
}
