// Stand-in for the bank-pay SDK class CardsUnavailableState (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** The state telling why no card can pay: a CardsUnavailableReasons value or a reason object. */
data class CardsUnavailableState(val reason: Any?)
