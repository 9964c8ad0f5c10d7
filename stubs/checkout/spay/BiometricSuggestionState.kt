// Stand-in for the bank-pay SDK class BiometricSuggestionState (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** The state asking whether to turn biometric sign-in on. */
data class BiometricSuggestionState(val suggestion: Suggestion) {
    data class Suggestion(
        val title: String,
        val message: String,
        val negativeButtonText: String,
        val positiveButtonText: String,
    )
}
