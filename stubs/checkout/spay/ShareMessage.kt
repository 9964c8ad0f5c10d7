// Stand-in for the bank-pay SDK class ShareMessage (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** A link message the user shares. */
data class ShareMessage(val text: String)
