// Stand-in for a merged suspend lambda of the bank pay SDK (checkout.spay.BonusTextCollector),
// which can't be had: the bonus screen launches it for its title and subtitle flows, and it runs
// collectLifecycle with them.
package checkout.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BonusTextCollector(
    private val fragment: BonusOverallFragment,
    private val flow: Flow<Any?>,
    private val binding: BonusOverallBinding,
    private val context: Context,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectLifecycle(fragment, flow, binding, context, type)
    }
}
