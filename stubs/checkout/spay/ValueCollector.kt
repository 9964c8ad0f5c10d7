// Stand-in for the bank pay SDK's merged state collector of its status screen (checkout.spay),
// which can't be had: while the screen is started, each value of the source goes to the
// binding's collector of the same kind (BindingConsumer).
package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class ValueCollector(
    private val fragment: SettingsFragment2,
    private val source: Flow<Any?>,
    completion: Continuation<*>?,
    private val binding: SettingsBinding,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.filterNotNull().collect(BindingConsumer(binding, kind))
        }
    }
}
