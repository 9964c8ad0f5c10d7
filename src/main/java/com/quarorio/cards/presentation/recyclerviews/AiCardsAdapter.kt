/*
 * Lists CardEntity items as card images in a RecyclerView, using the same recycler_item row layout
 * as the other card lists. Views are found once per holder in onCreateViewHolder. Each bind draws
 * the card's named drawable and wires a click listener that gets the position, the code 1, this
 * adapter and the holder.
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
import com.quarorio.cards.presentation.presenters.AiPresenter
import app.cards.click.AdapterClickListener

/**
 * getItemCount follows items.size, so the constructor's list fixes what the list shows.
 */
class AiCardsAdapter(val items: List<CardEntity>, val presenter: AiPresenter, val cover: String) : RecyclerView.Adapter<AiCardsAdapter.CardsViewHolder>() {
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
                    // The drawable is resolved from the name in imageResource against this app's
                    // package at bind time.
                    setImageResource(context.resources.getIdentifier(items[position].imageResource, "drawable", context.packageName))
                }
            }

            with(cardLayout){
                // The listener is rebuilt on each bind so that reused holders report their current
                // row.
                this?.setOnClickListener(AdapterClickListener(position, 1, this@AiCardsAdapter, holder))
            }
        }
    }

    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardImage: ImageView? = null
        var cardLayout: LinearLayout? = null
    }

}
