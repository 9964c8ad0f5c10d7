/*
 * Shows card rows with a name and an image, where the image is looked up by drawable name and
 * loaded with Glide. Each row's container gets both a tap listener and a long-press listener. Both
 * listeners are given the bound position, a fixed number and this adapter, whose items property
 * returns the list. The constructor values stay public properties on the adapter, and the list is
 * shared rather than copied, so whoever changes it must notify the adapter.
 */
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
import app.cards.click.CardLongClickListener
import app.cards.click.ItemClickListener
import com.quarorio.cards.presentation.presenters.CardsPresenter

class CardsAdapterFromSchema(
    val list: MutableList<CardEntity>,
    val presenter: CardsPresenter?,
    val cardViewResourceName: String,
    val schemaId: String,
    val spanCount: Int
) : androidx.recyclerview.widget.RecyclerView.Adapter<CardsAdapterFromSchema.CardsViewHolder>() {

    val layoutType = "LayOutSpread"

    // The name ItemClickListener and CardLongClickListener read the rows under.
    val items get() = list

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
            // The resource id is resolved by name, then centre-cropped, shown without a fade and
            // given corners rounded by 24 pixels. The !! fails if the layout lacks imageView.
            Glide
                .with(this.itemView.context)
                .load(imageView?.context!!.resources.getIdentifier(list[position].imageResource, "drawable", imageView?.context!!.packageName))
                .centerCrop()
                .dontAnimate()
                .apply(RequestOptions
                    .bitmapTransform(RoundedCorners(24)))
                .into(imageView!!)
            container?.setOnClickListener(ItemClickListener(position, 8, this@CardsAdapterFromSchema))
            // Both listeners are replaced on each bind, so a recycled container always reports its
            // current position. CardLongClickListener takes the adapter before the position.
            container?.setOnLongClickListener(CardLongClickListener(this@CardsAdapterFromSchema, position, 2))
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
