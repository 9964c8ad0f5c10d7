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

/**
 * significatorName, resourceName and schemaId may be null and are passed to the presenter
 * unchanged.
 */
class CardsAdapterSignificator(
    val list: MutableList<CardEntity>,
    val significatorName: String?,
    val resourceName: String?,
    val schemaId: String?,
    val presenter: CardsPresenter?,
    val screenNavigate: String,
    val spanCount: Int,
) : androidx.recyclerview.widget.RecyclerView.Adapter<CardsAdapterSignificator.CardsViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, @SuppressLint("RecyclerView") position: Int) {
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
            // A click first calls openSchemaList for screenNavigate, then calls
            // getCardsFromDatabase for this position with the fixed "LayOutSpread" type and
            // spanCount.
            container?.setOnClickListener {
                presenter?.openSchemaList(screenNavigate)
                presenter?.getCardsFromDatabase(
                    schemaId,
                    position,
                    significatorName,
                    resourceName,
                    "LayOutSpread",
                    spanCount
                )
            }
            // The long press passes 0 where a click passes spanCount. A null current value in
            // actionOnLater is written back as null.
            container?.setOnLongClickListener {
                HomeActivity.cardsPagerAdapter.actionOnLater.value = HomeActivity.cardsPagerAdapter.actionOnLater.value?.copy(
                    schema = schemaId,
                    carDbId = presenter?.getCardResourceName(schemaId, resourceName, position, "LayOutSpread", 0)
                )
                // Returning true handles the long press, so no click follows it.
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
