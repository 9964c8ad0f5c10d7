// Stand-in for the view model of the bank pay SDK's pay-in-parts schedule page (checkout.spay),
// which can't be had: the states the page collects and the events it sends. Billing is not
// rebuilt: no plan is ever loaded, the events are only recorded.
package checkout.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BnplGraphViewModel : ViewModel() {
    val profileState: StateFlow<Any?> = MutableStateFlow(null)

    val orderState: StateFlow<Any?> = MutableStateFlow(null)

    /** The last event the page sent. */
    val events = MutableStateFlow<Any?>(null)

    fun dispatch(event: Any) {
        events.value = event
    }
}
