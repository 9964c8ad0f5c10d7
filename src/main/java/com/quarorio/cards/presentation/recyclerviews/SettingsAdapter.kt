/*
 * Lists the available card backs for settings and marks the one whose imageResource equals the
 * default passed in. A tap passes the row position to the presenter's onItemClick. A long press
 * opens a yes/no dialog and, on yes, hands the chosen CardBack to setCardback. The list and the
 * default are fixed at construction, so the mark moves only when a new adapter is built with
 * another default.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.presentation.presenters.SettingsPresenter

class SettingsAdapter(private val defaultCardBack: String, val list: List<CardBack>, val presenter: SettingsPresenter?) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val itemLayout = holder.itemLayout
        val image_selection = holder.selectionView
        val cardBackImageView = holder.imageView
        val cardBackTitleView = holder.titleView

        cardBackTitleView?.text = list[position].name
        // imageResource is a drawable name, resolved in the app's package to the id the ImageView
        // needs.
        cardBackImageView?.setImageResource(
                cardBackImageView.context.resources.getIdentifier(
                        list[position].imageResource,
                        "drawable",
                        cardBackImageView.context.packageName))

        // Highlight the card back that is currently in use
        if(list[position].imageResource == defaultCardBack){
            // The card image gets the higher elevation (12 against 10), so it is drawn above the
            // selection marker.
            image_selection?.elevation = 10f
            cardBackImageView?.elevation = 12f
            image_selection?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so a row has the same layout
            // whether or not it is selected.
            image_selection?.visibility = View.INVISIBLE
        }

        itemLayout?.setOnClickListener {
            presenter?.onItemClick(position)
        }

        // No setting changes unless the user confirms, and both buttons close the dialog.
        // Returning true consumes the long press, so the tap listener does not fire as well.
        itemLayout?.setOnLongClickListener{
            val alertDialog = AlertDialog.Builder(it.context)
            alertDialog.apply {
                setMessage(R.string.cardback_change_alert)
                setPositiveButton(R.string.yes) { dialog, _ ->
                    presenter?.setCardback(list[position])
                    dialog.dismiss()
                }
                setNegativeButton(R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }

                create()
                show()
            }
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_settings, parent, false)
        val holder = SettingsViewHolder(v)
        holder.imageView = v.findViewById(R.id.card_back_image)
        holder.selectionView = v.findViewById(R.id.card_back_selection)
        holder.titleView = v.findViewById(R.id.card_back_title)
        holder.itemLayout = v.findViewById(R.id.card_back_holder)
        return holder
    }

    class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var selectionView: ImageView? = null
        var titleView: TextView? = null
        var itemLayout: ConstraintLayout? = null
    }
}
