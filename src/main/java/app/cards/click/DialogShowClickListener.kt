/*
 * Creates and shows a new dialog from the given builder on each click; both kinds do the same, so
 * the builder's settings at click time decide what appears.
 */
package app.cards.click

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogShowClickListener(
    private val builder: AlertDialog.Builder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val alertDialogSpreadExternal = builder.create()
                alertDialogSpreadExternal.show()
            }
            else -> {
                val alertDialogSpreadEdit = builder.create()
                alertDialogSpreadEdit.show()
            }
        }
    }
}
