/*
 * A zero-argument action for a ProfileViewModel. Kind 0 launches PaymentFlowCoroutine in
 * viewModelScope, where it is cancelled when the ViewModel is cleared. Any other kind calls
 * callback() directly.
 */
package checkout.spay

import androidx.lifecycle.viewModelScope
import payment.flow.PaymentFlowCoroutine
import kotlinx.coroutines.launch

class ScopeAction(
    val viewModel: ProfileViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = PaymentFlowCoroutine(viewModel, null, 8))
            else -> viewModel.callback()
        }
    }
}
