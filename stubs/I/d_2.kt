// Stand-in for a merged suspend lambda of the bank pay SDK (I.d_2), which can't be had: the block a
// screen runs while it is started, collecting one of its view model's flows. The SDK's drawing of
// each state can't be had either: a screen or binding that renders states is handed each value.
package I

import checkout.spay.RenderCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class d_2(
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(RenderCollector(target, kind))
    }
}
