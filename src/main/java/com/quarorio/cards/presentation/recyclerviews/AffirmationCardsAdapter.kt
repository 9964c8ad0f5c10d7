/*
 * Shows a list of CardEntity items as card pictures in a RecyclerView, each row built from the
 * recycler_item layout. onCreateViewHolder looks up the image and the clickable layout once and
 * keeps them on the holder. onBindViewHolder then fills them for a given position and attaches a
 * click listener that receives the position, this adapter and the holder.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.presenters.AffirmationPresenter
import app.cards.click.AdapterClickListener

/**
 * The row count is items.size, so the list given to the constructor decides how many cards are
 * shown.
 */
class AffirmationCardsAdapter(val items: List<CardEntity>, val presenter: AffirmationPresenter, val cover: String) : RecyclerView.Adapter<AffirmationCardsAdapter.CardsViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item, parent, false)
        val holder = CardsViewHolder(view)

        holder.cardImage = view.findViewById(R.id.card_image)
        holder.cardLayout = view.findViewById(R.id.card_layout)

        return holder
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        with(holder){
            with(cardImage){
                if (this != null) {
                    // imageResource holds a drawable name, not an id, so the id is looked up by
                    // name in this app's package each time a row is bound.
                    setImageResource(context.resources.getIdentifier(items[position].imageResource, "drawable", context.packageName))
                }
            }

            with(cardLayout){
                // A fresh listener is attached on every bind, so a recycled holder carries the
                // position of the row it now shows; the code 0 goes with it.
                this?.setOnClickListener(AdapterClickListener(position, 0, this@AffirmationCardsAdapter, holder))
            }
        }
    }

    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardImage: ImageView? = null
        var cardLayout: LinearLayout? = null
    }

}
