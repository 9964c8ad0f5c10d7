// Stand-in for a merged collector of the bank pay SDK (checkout.spay.l6), which can't be had: it
// shows each state on a screen's binding. The SDK's drawing can't be had, so a binding that renders
// states is handed each value.
package checkout.spay

import android.content.Context
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
class l6(private val binding: ViewBinding, private val context: Context, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (binding as? SpayRenderer)?.render(value)
    }
}
