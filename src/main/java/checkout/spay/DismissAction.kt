/*
 * A no-argument action that finishes the host activity when code is 0 and otherwise only dismisses
 * the dialog.
 */
package checkout.spay

import androidx.fragment.app.DialogFragment

internal class DismissAction(private val code: Int, private val dialog: DialogFragment) : () -> Unit {
    override fun invoke() {
        when (code) {
            // If the dialog is not attached to an activity, this branch does nothing.
            0 -> dialog.activity?.finish()
            else -> dialog.dismiss()
        }
    }
}
