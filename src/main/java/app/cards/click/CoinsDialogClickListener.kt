/*
 * Shows a coins dialog when a coin row is clicked, using a builder prepared elsewhere and a kind
 * that picks the positive button's label and its handler. Every kind creates and shows a new
 * dialog from the shared builder and then paints the positive button black.
 */
package app.cards.click

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.dispatch.HolderClickListener
import com.quarorio.cards.R
import com.quarorio.cards.presentation.recyclerviews.CoinsAdapter

class CoinsDialogClickListener(
    private val builder: AlertDialog.Builder,
    private val holder: CoinsAdapter.CoinsViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val coinsList = holder.itemView.resources.getString(R.string.coins_dialog_open_shop)
                // Setting the positive button on the shared builder replaces any earlier one, so
                // the label and handler come from the latest click.
                builder.setPositiveButton(coinsList, DialogActionListener(4))

                val alertDialog = builder.create()
                alertDialog.show()
                // getButton is read only after show(), because the dialog's buttons do not exist
                // until the dialog is shown and an earlier call would return null.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
            1 -> {
                val okBut = holder.itemView.resources.getString(R.string.coins_dialog_buy)
                // Only kind 1 routes the positive button back to the row holder through
                // HolderClickListener; every other kind uses DialogActionListener with its own
                // number.
                builder.setPositiveButton(okBut, HolderClickListener(holder, 1))

                val alertDialog = builder.create()
                alertDialog.show()
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
            2 -> {
                val coinsList = holder.itemView.resources.getString(R.string.coins_dialog_buy_coins)
                builder.setPositiveButton(coinsList, DialogActionListener(2))

                val alertDialog = builder.create()
                alertDialog.show()
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
            3 -> {
                val coinsList = holder.itemView.resources.getString(R.string.coins_dialog_buy_coins)
                // Shows the same label as kind 2, but DialogActionListener gets 1 instead of 2.
                builder.setPositiveButton(coinsList, DialogActionListener(1))

                val alertDialog = builder.create()
                alertDialog.show()
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
            else -> {
                val okBut = holder.itemView.resources.getString(R.string.coins_dialog_ok)
                builder.setPositiveButton(okBut, DialogActionListener(3))

                val alertDialog = builder.create()
                alertDialog.show()
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
        }
    }
}
