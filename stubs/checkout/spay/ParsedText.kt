// Stand-in for the bank-pay SDK class ParsedText (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** A text with the values matched in it so far. */
data class ParsedText(val values: List<String> = emptyList())
