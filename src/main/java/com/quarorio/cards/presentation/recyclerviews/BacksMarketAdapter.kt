package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.presentation.presenters.BacksMarketPresenter
import app.cards.click.DeleteItemLongClickListener
import app.cards.click.ItemClickListener

class BacksMarketAdapter(@JvmField val backs: ArrayList<CardBack>, @JvmField val presenter: BacksMarketPresenter) : RecyclerView.Adapter<BacksMarketAdapter.BacksMarketViewHolder>() {
    override fun getItemCount(): Int {
        return backs.size
    }

    /**
     * Views are found once here and cached on the holder, so binding does no lookups. An id
     * missing from the layout leaves its field null, and that view is skipped on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BacksMarketViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.back_market_recycler_item, parent, false)
        val holder = BacksMarketViewHolder(view)

        holder.image = view.findViewById(R.id.image_view)
        holder.valueText = view.findViewById(R.id.value_text)
        holder.nameText = view.findViewById(R.id.name_text)
        holder.itemLayout = view.findViewById(R.id.constraintLayout)

        return holder
    }

    override fun onBindViewHolder(holder: BacksMarketViewHolder, position: Int) {
        with(holder){
            with(valueText){
                // Price is shown as plain digits with no unit or grouping; 150 becomes "150".
                this?.text = backs[position].price.toString()
            }
            with(nameText){
                this?.text = backs[position].name
            }
            with(image){
                if (this != null) {
                    setImageResource(context.resources.getIdentifier(backs[position].imageResource, "drawable", context.packageName))
                }
            }
            // The same row takes both a short click (ItemClickListener, code 0) and a long click
            // (DeleteItemLongClickListener, which also gets the holder).
            with(itemLayout){
                this?.setOnClickListener(ItemClickListener(position, 0, this@BacksMarketAdapter))
            }
            with(itemLayout){
                this?.setOnLongClickListener(DeleteItemLongClickListener(position, 0, this@BacksMarketAdapter, holder))
            }
        }
    }

    class BacksMarketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView? = null
        var valueText: TextView? = null
        var nameText: TextView? = null
        var itemLayout: ConstraintLayout? = null
    }

}
