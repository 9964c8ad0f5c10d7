// Stand-in for the bank-pay SDK class DialogButtonListener (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import android.content.DialogInterface

/** A button of the flow host's dialogs (0 negative, 1 positive); either closes the dialog. */
class DialogButtonListener(private val host: Any?, private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, button: Int) {
        dialog.dismiss()
    }
}
