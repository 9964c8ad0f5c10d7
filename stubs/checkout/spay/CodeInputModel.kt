// Stand-in for the bank-pay SDK class CodeInputModel (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import kotlinx.coroutines.flow.MutableStateFlow

/** The code input of the OTP screen: whether a code is being checked, and the events it posts. */
class CodeInputModel {
    val inProgress = MutableStateFlow(false)

    val events: Any = EventBusImpl()
}
