// Stand-in for the bank-pay SDK class OrderState (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** The order screen state: with no cards the no-card screen opens, else the order type's screen. */
data class OrderState(val noCards: Boolean, val orderType: Any?)
