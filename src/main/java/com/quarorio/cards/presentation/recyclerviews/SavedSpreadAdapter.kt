package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.presentation.presenters.SavedSpreadPresenter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class SavedSpreadAdapter(val list: List<SavedSchemaEntity>,
                         val presenter: SavedSpreadPresenter?,
                         val screenNavigate: String)
    : RecyclerView.Adapter<SavedSpreadAdapter.CardsViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val link = holder.itemLayout
        val imageView = holder.imageView
        val name: String = list[position].name
        // createdAt is read as epoch seconds and shown in the device's default time zone.
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(list[position].createdAt),
            ZoneId.systemDefault()
        )
        // LocalDateTime.toString puts a T between date and time. Replacing it puts the time on its
        // own line. Seconds are omitted when they are zero.
        val dateString = date.toString().replace("T", "\n")
        val fullText = "${name}\n${dateString}"

        holder.nameView?.text = fullText

        // The drawable is found by name; getIdentifier returns 0 when no drawable has that name.
        imageView?.setImageResource(
            imageView.context.resources.getIdentifier(
                list[position].imageResource,
                "drawable",
                imageView.context.packageName
            )
        )

        // position is captured when the row is bound; both the click and the dialog buttons act on
        // that captured value.
        link?.setOnClickListener {
            presenter?.onItemClick(position)
        }
        link?.setOnLongClickListener {
            val alertDialog = AlertDialog.Builder(holder.itemView.context)
            alertDialog.apply {
                setMessage(R.string.schema_name_change_alert_text)
                setPositiveButton(R.string.rename_schema_positive) { dialog, _ ->
                    presenter?.onItemLongClicked(list[position])
                    // Rebinds this row so the renamed entry is redrawn.
                    notifyItemChanged(position)
                    dialog.dismiss()
                }
                setNeutralButton(R.string.rename_schema_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                setNegativeButton(R.string.rename_schema_delete) { dialog, _ ->
                    presenter?.deleteItem(position)
                    // getItemCount reads list.size, so this call stays consistent only if
                    // deleteItem has removed the entry from this same list.
                    notifyItemRemoved(position)
                    dialog.dismiss()
                }

                create()
                show()
            }

            // Returning true consumes the long press, so the short-click listener does not fire as
            // well.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_saved_cards, parent, false)
        val holder = CardsViewHolder(v)
        holder.imageView = v.findViewById(R.id.cardImage)
        holder.nameView = v.findViewById(R.id.cardName)
        holder.itemLayout = v.findViewById(R.id.item_layout)
        return holder
    }

    class CardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var nameView: TextView? = null
        var itemLayout: ConstraintLayout? = null
    }
}
