// Stand-in for the bank-pay SDK class PaymentErrorMessageState (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

data class PaymentErrorMessageState(val message: String?)
