/*
 * Binds a list of cards to item_card rows, each with a name and a Glide-loaded image that is
 * resolved from the entity's imageResource as a drawable name. Each row's container gets a tap
 * listener and a long-press listener. Both are built from the bound position, a fixed number and
 * this adapter, which exposes the list as items and screenNavigate as screenName. The list is
 * shared with the caller rather than copied, so changes to it need a notify call.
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

class CardsAdapterSignificator(
    val list: MutableList<CardEntity>,
    val significatorName: String?,
    val resourceName: String?,
    val schemaId: String?,
    val presenter: CardsPresenter?,
    val screenNavigate: String,
    val spanCount: Int,
) : androidx.recyclerview.widget.RecyclerView.Adapter<CardsAdapterSignificator.CardsViewHolder>() {

    // The names ItemClickListener and CardLongClickListener read.
    val items get() = list
    val screenName get() = screenNavigate

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val cardsViewHolder = holder
        cardsViewHolder.run {
            titleView?.text = list[position].cardName
            // Glide cancels any earlier load into this recycled view before starting the new one.
            // RoundedCorners takes its radius in pixels, here 24. The !! throws if the layout has
            // no imageView.
            Glide
                .with(this.itemView.context)
                .load(imageView?.context!!.resources.getIdentifier(list[position].imageResource, "drawable", imageView?.context!!.packageName))
                .centerCrop()
                .dontAnimate()
                .apply(RequestOptions
                    .bitmapTransform(RoundedCorners(24)))
                .into(imageView!!)
            container?.setOnClickListener(ItemClickListener(position, 9, this@CardsAdapterSignificator))
            // Both listeners are set again on each bind, so a reused container never keeps another
            // row's position.
            container?.setOnLongClickListener(CardLongClickListener(this@CardsAdapterSignificator, position, 3))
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
