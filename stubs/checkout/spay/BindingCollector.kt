// Stand-in for the bank pay SDK's collector of its status screen's button states
// (checkout.spay), which can't be had: it collects them while the screen is started; how the SDK
// draws its buttons can't be had, so the buttons stay as the layout has them.
package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class BindingCollector(
    private val owner: SettingsFragment2,
    private val source: Flow<Any?>,
    completion: Continuation<*>?,
    private val binding: SettingsBinding,
    private val fragment: SettingsFragment2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collect { }
        }
    }
}
