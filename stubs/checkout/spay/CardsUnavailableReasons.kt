// Stand-in for the bank-pay SDK class CardsUnavailableReasons (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

enum class CardsUnavailableReasons { NO_MATCHING_CARDS, NO_CARDS }
