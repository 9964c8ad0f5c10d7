// Stand-in for the view model of the bank pay SDK's payment status screen (checkout.spay), which
// can't be had: the states SettingsFragment2 collects and the events its views send. Billing is
// not rebuilt: no state is ever filled, nothing is paid, the events are only recorded.
package checkout.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel : ViewModel() {
    /** The pay-in-parts plan (PaymentPlanBnplResponseBody), shown as the header. */
    val amountState: StateFlow<Any?> = MutableStateFlow(null)

    /** The plan's total (BnplSum). */
    val cardState: StateFlow<Any?> = MutableStateFlow(null)

    /** The plan's rows (a list). */
    val titleState: StateFlow<Any?> = MutableStateFlow(null)

    /** The agreement text with its links (ParsedStringData). */
    val statusState: StateFlow<Any?> = MutableStateFlow(null)

    val buttonsState: StateFlow<Any?> = MutableStateFlow(null)

    val errorsState: StateFlow<Any?> = MutableStateFlow(null)

    val loadingState: StateFlow<Any?> = MutableStateFlow(null)

    /** The last event the screen sent. */
    val events = MutableStateFlow<Any?>(null)

    fun dispatch(event: Any) {
        events.value = event
    }
}
