// Stand-in for the bank-pay SDK class PaymentResult (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import android.content.Context

/** The outcome the payment result screen shows. */
abstract class PaymentResult {
    companion object {
        /** The text shared for a link message. */
        @JvmStatic
        fun buildShareText(message: ShareMessage, context: Context): String = message.text
    }
}
