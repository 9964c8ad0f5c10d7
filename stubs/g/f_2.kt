// Stand-in for a merged suspend lambda of the bank pay SDK (g.f_2), which can't be had: looks up
// the device's address for the payment order's device info. The device lookup is not rebuilt, so
// it finds none.
package g

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class f_2(
    private val source: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = null
}
