// Stand-in for the bank pay SDK's merged state collector of its status screen (checkout.spay),
// which can't be had (SettingsFragment2 names it StateCollector, a name the tree gives another
// class): while the screen is started, each value of the source goes to the
// screen's handler of the same kind (BnplOrderStateHandler).
package checkout.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class SettingsStateCollector(
    private val owner: SettingsFragment2,
    private val source: Flow<Any?>,
    completion: Continuation<*>?,
    private val fragment: SettingsFragment2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.filterNotNull().collect(BnplOrderStateHandler(fragment, kind))
        }
    }
}
