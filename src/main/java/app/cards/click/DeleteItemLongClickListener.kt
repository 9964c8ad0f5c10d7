/*
 * Asks for confirmation on a long press over a list row, then hands the confirmed choice to
 * AdapterItemClickListener with the same position and a number matching the kind. Kind 0 offers to
 * buy a card back from the market list at a price read from the row. Kind 1 and the other kinds
 * put a plain are-you-sure question for saved spread and spread field rows. The holder and adapter
 * are cast to the types the kind expects, so a mismatch throws ClassCastException.
 */
package app.cards.click

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.presentation.recyclerviews.BacksMarketAdapter
import com.quarorio.cards.presentation.recyclerviews.SavedSpreadAdapter
import com.quarorio.cards.presentation.recyclerviews.spreadfields.SpreadFieldsItemAdapter
import ru.evtatia.sdk.auth.R

class DeleteItemLongClickListener(
    private val position: Int,
    private val kind: Int,
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val holder: RecyclerView.ViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (kind) {
            0 -> {
                val holder = this.holder as BacksMarketAdapter.BacksMarketViewHolder
                val adapter = this.adapter as BacksMarketAdapter

                // Only this dialog uses the AlertDialogClassic theme and stays cancelable, so
                // tapping outside it or pressing back dismisses it without either button.
                val builderPack = AlertDialog.Builder(
                    holder.itemView.context,
                    R.style.AlertDialogClassic
                )
                val title = holder.itemView.resources.getString(R.string.buy_card_back_prefix)
                val valueText = holder.valueText?.text
                val titleSecond =
                    holder.itemView.resources.getString(R.string.coins_suffix)

                // The price comes from the row's value text as shown, so with a value of 50 the
                // message reads prefix, 50, suffix and a question mark.
                builderPack.setMessage("$title $valueText $titleSecond?")
                builderPack.setCancelable(true)
                builderPack.setPositiveButton(
                    holder.itemView.resources.getString(R.string.dialog_yes),
                    AdapterItemClickListener(adapter, position, 0)
                )
                builderPack.setNegativeButton(
                    holder.itemView.resources.getString(R.string.cancel),
                    DialogActionListener(0)
                )

                val alertDialogPack = builderPack.create()
                alertDialogPack.show()
                alertDialogPack.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
                alertDialogPack.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)
            }
            1 -> {
                val holder = this.holder as SavedSpreadAdapter.CardsViewHolder
                val adapter = this.adapter as SavedSpreadAdapter

                // The context comes from the row's image view, and the !! calls throw
                // NullPointerException when that view is absent.
                val builderCard = AlertDialog.Builder(holder.imageView?.context!!)
                builderCard.setMessage(holder.imageView?.context!!.getString(R.string.ask_are_you_sure))
                // Not cancelable, so the user must choose yes or no, and each choice has its own
                // handler.
                builderCard.setCancelable(false)
                builderCard.setPositiveButton(
                    holder.imageView?.context!!.getString(R.string.dialog_yes),
                    AdapterItemClickListener(adapter, position, 1)
                )
                builderCard.setNegativeButton(
                    holder.imageView?.context!!.getString(R.string.dialog_no),
                    DialogActionListener(5)
                )

                val alertDialogCard = builderCard.create()
                alertDialogCard.show()
                alertDialogCard.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)
                alertDialogCard.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
            else -> {
                val holder = this.holder as SpreadFieldsItemAdapter.CardsViewHolder
                val adapter = this.adapter as SpreadFieldsItemAdapter

                val builderCard = AlertDialog.Builder(holder.imageView?.context!!)
                // Unlike kind 1, the strings here are read through nullable resources, but a
                // missing image view would already have thrown at the builder line above.
                builderCard.setMessage(holder.imageView?.resources?.getString(R.string.ask_are_you_sure))
                builderCard.setCancelable(false)
                builderCard.setPositiveButton(
                    holder.imageView?.resources?.getString(R.string.dialog_yes),
                    AdapterItemClickListener(adapter, position, 2)
                )
                builderCard.setNegativeButton(
                    holder.imageView?.resources?.getString(R.string.dialog_no),
                    DialogActionListener(6)
                )

                val alertDialogCard = builderCard.create()
                alertDialogCard.show()
                alertDialogCard.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)
                alertDialogCard.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK)
            }
        }
        // Every kind consumes the long press, so no click follows once the dialog is shown.
        return true
    }
}
