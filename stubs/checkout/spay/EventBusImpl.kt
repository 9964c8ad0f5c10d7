// Stand-in for the bank-pay SDK class EventBusImpl (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Hands posted events to its collectors. */
class EventBusImpl {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }
}
