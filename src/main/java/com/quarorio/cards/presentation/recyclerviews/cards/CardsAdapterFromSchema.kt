package com.quarorio.cards.presentation.recyclerviews.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.activities.HomeActivity
import com.quarorio.cards.presentation.presenters.CardsPresenter

class CardsAdapterFromSchema(
    val list: MutableList<CardEntity>,
    val presenter: CardsPresenter?,
    val cardViewResourceName: String,
    val schemaId: String,
    val spanCount: Int
) : androidx.recyclerview.widget.RecyclerView.Adapter<CardsAdapterFromSchema.CardsViewHolder>() {

    /**
     * This fixed layout type is passed to presenter.getCardResourceName on both click and long
     * click.
     */
    val layoutType = "LayOutSpread"

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: CardsViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val cardsViewHolder = holder
        cardsViewHolder.run {
            titleView?.text = list[position].cardName
            Glide
                .with(this.itemView.context)
                .load(imageView?.context!!.resources.getIdentifier(list[position].imageResource, "drawable", imageView?.context!!.packageName))
                .h()
                .c()
                .apply(RequestOptions
                    .bitmapTransform(RoundedCorners(24)))
                .into(imageView!!)
            container?.setOnClickListener {
                // A non-empty schemaId uses the presenter's resource name for this position. An
                // empty one uses the card's own id from list.
                if (schemaId.isNotEmpty()){
                    HomeActivity.cardsPagerAdapter.actionOnCards.value?.copy(
                        schema = schemaId,
                        cardDbId = presenter?.getCardResourceName(schemaId, cardViewResourceName, position, layoutType, spanCount)
                    )
                } else {
                    HomeActivity.cardsPagerAdapter.actionSharingCard.value?.copy(
                        cardDbId = list[position].id
                    )
                }
            }
            // The long press stores the schema, the first card and this position's resource name
            // in actionOnLater.
            container?.setOnLongClickListener {
                HomeActivity.cardsPagerAdapter.actionOnLater.value = HomeActivity.cardsPagerAdapter.actionOnLater.value?.copy(
                    schema = schemaId,
                    firstCard = cardViewResourceName,
                    carDbId = presenter?.getCardResourceName(schemaId, cardViewResourceName, position, layoutType, spanCount)
                )
                // Returning true marks the long press as handled, so it is not also delivered as a
                // click.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val viewHolder =
            CardsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false))
        viewHolder.imageView = viewHolder.itemView.findViewById(R.id.imageView)
        viewHolder.titleView = viewHolder.itemView.findViewById(R.id.titleTextView)
        viewHolder.container = viewHolder.itemView.findViewById(R.id.container)
        return viewHolder
    }

    class CardsViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var titleView: TextView? = null
        var container: ConstraintLayout? = null
    }
}
