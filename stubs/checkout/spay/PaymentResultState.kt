// Stand-in for the bank-pay SDK class PaymentResultState (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

data class PaymentResultState(val result: PaymentResult)
