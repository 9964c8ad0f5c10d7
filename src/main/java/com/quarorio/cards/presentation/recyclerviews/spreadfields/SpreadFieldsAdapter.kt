/*
 * Builds an outer list whose rows each hold a nested two-column grid of saved schemas for one
 * spread field. Each bind creates a fresh SpreadFieldsItemAdapter for that row's field and owner.
 * It fills that adapter from the presenter's getSpreadEntityList for the field and screenNavigate,
 * then attaches it to the row's inner RecyclerView. The presenter must be non-null before any row
 * binds, since both uses assert it with !!.
 */
package com.quarorio.cards.presentation.recyclerviews.spreadfields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter

class SpreadFieldsAdapter(
    val items: List<SpreadFieldEntity>,
    val screenNavigate: String,
    val presenter: SpreadFieldsPresenter?,
    val savedState: Bundle?,
) :
    RecyclerView.Adapter<SpreadFieldsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A new two-span GridLayoutManager is set on every bind, replacing whatever a recycled row
        // had before.
        holder.recyclerView?.let {
            it.layoutManager =
                GridLayoutManager(holder.itemView.context, 2)
        }
        val spreadFieldId = items[position].spreadFieldId
        val ownerId = items[position].ownerId
        // The row position and savedState are passed straight through to the inner adapter;
        // presenter!! throws if this adapter was built with a null presenter.
        val spreadFieldsItemAdapter = SpreadFieldsItemAdapter(
            presenter!!,
            screenNavigate,
            spreadFieldId,
            ownerId,
            position,
            savedState
        )

        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring the inner grid's scroll state
        // until the adapter has items, so restoration waits for the submitList call below.
        spreadFieldsItemAdapter.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        spreadFieldsItemAdapter.submitList(
            presenter!!.getSpreadEntityList(
                items[position].spreadFieldId,
                screenNavigate
            )
        )
        holder.recyclerView?.adapter = spreadFieldsItemAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spread_fields_list_item, parent, false)
        val myViewHolder = MyViewHolder(view)
        // The inner RecyclerView is looked up once per holder and cached, so binds only read the
        // field.
        myViewHolder.recyclerView = view.findViewById(R.id.recyclerViewSpreadFields_item)

        return myViewHolder
    }

    /**
     * recyclerView stays null until onCreateViewHolder fills it; the safe calls in bind skip a row
     * whose layout lacks that view.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView? = null

    }
}
