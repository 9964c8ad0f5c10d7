// Stand-in for the bank-pay SDK class DialogCancelListener (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import android.content.DialogInterface

/** The cancel of the flow host's dialogs; nothing more to do. */
class DialogCancelListener(private val host: Any?, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = Unit
}
