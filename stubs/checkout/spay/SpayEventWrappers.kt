// Stand-ins for the bank pay SDK's one-shot event wrappers, row holders and flow listeners
// (checkout.spay), which can't be had: only the members the SDK's collectors call.
package checkout.spay

import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity

/** A value handed on once: the first consume (or handle) gets it, later ones get nothing. */
open class ResultWrapper(private val content: Any?) {
    private var handled = false

    fun consume(block: (Any?) -> Any?) {
        if (handled) return
        handled = true
        block(content)
    }

    fun handle(block: (Any?) -> Unit) = consume(block)
}

/** A one-shot event of the SDK's screens. */
class SingleEvent(content: Any?) : ResultWrapper(content)

/** The result of the bank app handshake; sign-in through the bank app is refused, so it ends the redirect. */
class HandshakeResultCallback(private val activity: RedirectActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        RedirectActivity.finishRedirect(activity)
    }
}

/** The two buttons of an SDK screen. */
class ViewBindingHolder(
    @JvmField val primaryButton: Button,
    @JvmField val secondaryButton: Button,
)

/** Receives the values of a collected flow. */
fun interface FlowListener {
    fun onResult(value: Any?)
}

/** Hands every value on to the listener. */
class StateBlock(
    private val kind: Int,
    private val listener: FlowListener,
    private val owner: LifecycleOwner,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onResult(value)
    }
}
