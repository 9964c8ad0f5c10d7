/*
 * Collects a flow into the given binding whenever the fragment is at least STARTED, restarting
 * each time it returns to STARTED and suspending until the lifecycle is destroyed.
 */
package checkout.spay

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectLifecycle(fragment: BonusOverallFragment, flow: Flow<Any?>, binding: BonusOverallBinding, context: Context, type: Int) {
    val caseType = type
    // Type 0 builds the collect block with case 1, and any other value builds it with case 0.
    when (caseType) {
        0 -> fragment.repeatOnLifecycle(state = Lifecycle.State.STARTED, block = collectBlock(flow, binding, context, 1))
        else -> fragment.repeatOnLifecycle(state = Lifecycle.State.STARTED, block = collectBlock(flow, binding, context, 0))
    }
}
