// Stand-in for a merged suspend lambda of the bank pay SDK (m2.b0_2), which can't be had: reads the
// loader's source where it is run.
package m2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class b0_2(
    private val source: () -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source()
}
