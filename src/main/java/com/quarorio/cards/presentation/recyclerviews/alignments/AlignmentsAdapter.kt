/*
 * Lists spreads as rows with a drawable image, a name and a short description. The image is found
 * at bind time by looking up the entity's imageResource as a drawable name, and a row whose name
 * matches no drawable is hidden instead of drawn. Taps go to ItemClickListener with the bound
 * position, a fixed number and this adapter. The list is held by reference, so callers that change
 * it must notify the adapter themselves.
 */
package com.quarorio.cards.presentation.recyclerviews.alignments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.AlignmentEntity
import app.cards.click.ItemClickListener

/**
 * A row tap opens SchemaScreen for that spread through the router, handing screenNavigate on.
 */
class AlignmentsAdapter(
    val list: MutableList<AlignmentEntity>,
    val screenNavigate: String
) : androidx.recyclerview.widget.RecyclerView.Adapter<AlignmentsAdapter.CardsViewHolder>() {
    // The names ItemClickListener reads for a row tap.
    val items get() = list
    val screenName get() = screenNavigate

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: CardsViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val cardsViewHolder = holder
        // getIdentifier returns 0 when no drawable has that name. The row keeps its adapter
        // position but takes no space while GONE. imageView must exist, or the !! throws.
        cardsViewHolder.let {
            // Items without a drawable for their image are hidden
            if (it.imageView?.context!!.resources.getIdentifier(
                    list[position].imageResource,
                    "drawable",
                    it.imageView?.context!!.packageName
                ) == 0
            ) {
                it.itemView.visibility = View.GONE
                return
            }
            // Needed because a recycled view may have been set to GONE by an earlier bind.
            it.itemView.visibility = View.VISIBLE
            it.titleView?.text = list[position].name
            it.subtitleView?.text = list[position].shortDescription
            it.imageView?.setImageResource(
                it.imageView?.context!!.resources.getIdentifier(
                    list[position].imageResource,
                    "drawable",
                    it.imageView?.context!!.packageName
                )
            )
            // A new listener is set on every bind, so a recycled row never keeps the previous
            // item's position.
            it.rootLayout?.setOnClickListener(ItemClickListener(position, 6, this@AlignmentsAdapter))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardsViewHolder {
        val viewHolder =
            CardsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_alignment_layout, parent, false))
        viewHolder.imageView = viewHolder.itemView.findViewById(R.id.alignmentImageView)
        viewHolder.titleView = viewHolder.itemView.findViewById(R.id.alignmentTitleTextView)
        viewHolder.subtitleView = viewHolder.itemView.findViewById(R.id.subtitleTextView)
        viewHolder.rootLayout = viewHolder.itemView.findViewById(R.id.rootLayout)
        return viewHolder
    }

    class CardsViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var imageView: ImageView? = null
        var rootLayout: ConstraintLayout? = null
    }
}
