// Stand-in for the bank-pay SDK class FraudReviewState (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

class FraudReviewState
