// Stand-in for the bank pay SDK's renderer of its pay-in-parts schedule page (checkout.spay),
// which can't be had: no plan is ever loaded (billing is not rebuilt), so a state without a plan
// leaves the page as the layout has it.
package checkout.spay

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class StateListenerHandler(private val context: Context) {
    fun handleLoanProfileState(state: Any?, binding: BnplGraphPageBinding) = Unit

    fun handleOrderState(state: Any?, binding: BnplGraphPageBinding) = Unit
}
