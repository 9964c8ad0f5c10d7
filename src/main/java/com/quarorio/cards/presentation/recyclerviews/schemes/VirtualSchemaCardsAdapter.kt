/*
 * Shows each card in list as a small image in an item_small_card row. A tap on a row's clickable
 * container passes the holder and the position to the presenter's showCard. The holder caches the
 * image and container views, which onCreateViewHolder finds once and onBindViewHolder reuses.
 */
package com.quarorio.cards.presentation.recyclerviews.schemes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.presenters.VirtualSchemaPresenter

/**
 * The order of list is the display order; position n shows list[n].
 */
class VirtualSchemaCardsAdapter(val list: List<CardEntity>, val presenter: VirtualSchemaPresenter?, val cover: String) :
    RecyclerView.Adapter<VirtualSchemaCardsAdapter.CardsViewHolder>() {

    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var clickableContainer: LinearLayout? = null
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val viewHolder = holder

        // Throws if the image view has not been bound
        viewHolder.imageView?.context!!.resources

        // The drawable id is resolved from the card's imageResource name against the app package.
        viewHolder.imageView?.let { imageView ->
            imageView.setImageResource(
                imageView.context.resources.getIdentifier(
                    list[position].imageResource, "drawable", imageView.context.packageName
                )
            )
        }

        // The listener captures the position at bind time. When presenter is null, taps are
        // ignored.
        viewHolder.clickableContainer?.setOnClickListener {
            presenter?.showCard(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_small_card, parent, false)

        val viewHolder = CardsViewHolder(view)

        viewHolder.imageView = view.findViewById(R.id.cardImageView)
        // The container, not the image, receives clicks, so its whole area counts as the tap
        // target.
        viewHolder.clickableContainer = view.findViewById(R.id.clickableContainer)

        return viewHolder
    }
}
