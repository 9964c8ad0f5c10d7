/*
 * Lists saved spreads from a fixed list, each row showing its drawable and its name with its
 * creation time. A tap asks the presenter to open the spread, passing its id and the screen name
 * given at construction. A long press goes to DeleteItemLongClickListener, which receives the row
 * position, this adapter and the holder. The items and screenName properties expose the list and
 * that screen name to such listeners.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cards.click.DeleteItemLongClickListener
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

    // The names the row listeners read.
    @JvmField val items = list
    val screenName get() = screenNavigate

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val link = holder.itemLayout
        val imageView = holder.imageView
        val name: String = list[position].name
        // createdAt holds epoch seconds, shown here in the device's default time zone.
        val date = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(list[position].createdAt.toLong()),
            ZoneId.systemDefault()
        )
        // LocalDateTime.toString joins the date and the time with a T. Replacing the T puts them
        // on separate lines under the name, so the row text has three lines.
        val dateString = date.toString().replace("T", "\n")
        val fullText = "${name}\n${dateString}"

        holder.nameView?.text = fullText

        // imageResource is a drawable name, looked up in the app's package to get the id the
        // ImageView needs.
        imageView?.setImageResource(
            imageView.context.resources.getIdentifier(
                list[position].imageResource,
                "drawable",
                imageView.context.packageName
            )
        )

        // position is captured when the row is bound; both the click and the long press act on
        // that captured value.
        link?.setOnClickListener {
            presenter?.chooseSpread(list[position].id, screenNavigate)
        }
        // A long press asks before deleting the spread.
        link?.setOnLongClickListener(DeleteItemLongClickListener(position, 1, this, holder))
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
