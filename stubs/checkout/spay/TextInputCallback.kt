// Stand-in for the bank-pay SDK class TextInputCallback (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

/** Told of the text the user enters. */
fun interface TextInputCallback {
    fun invoke(text: String)
}
