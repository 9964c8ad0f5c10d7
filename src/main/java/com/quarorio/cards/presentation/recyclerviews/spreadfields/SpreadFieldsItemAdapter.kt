/*
 * Renders the saved schemas of one spread field as grid tiles showing a name, a creation time and
 * an image. It wires each tile's click and long press to listener objects that receive this
 * adapter. Items arrive through ListAdapter.submitList and are diffed with
 * SpreadFieldsItemDiffUtil. getItem is made public and itemAt wraps it, so code holding the
 * adapter can read a row by position.
 */
package com.quarorio.cards.presentation.recyclerviews.spreadfields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter
import app.cards.click.DeleteItemLongClickListener
import app.cards.click.ItemClickListener
import com.squareup.picasso.Picasso
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class SpreadFieldsItemAdapter(
    val presenter: SpreadFieldsPresenter,
    screenNavigate: String,
    val spreadId: String,
    val clientId: String,
    val position: Int,
    val savedState : Bundle?
) :
    ListAdapter<SavedSchemaEntity, SpreadFieldsItemAdapter.CardsViewHolder>(
        SpreadFieldsItemDiffUtil()
    ) {

    // The names the row and dialog listeners read: the field this grid belongs to and its client.
    @JvmField val fieldId = spreadId
    @JvmField val id = clientId

    /**
     * Same result as getItem; a position outside the current list throws
     * IndexOutOfBoundsException.
     */
    fun itemAt(position: Int): SavedSchemaEntity = getItem(position)

    /**
     * Widened from protected to public so the listeners given this adapter can reach rows.
     */
    public override fun getItem(position: Int): SavedSchemaEntity = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spread_field_single_item, parent, false)
        val myViewHolder = CardsViewHolder(view)
        myViewHolder.imageView = view.findViewById(R.id.imageView_SpreadFieldItem)
        myViewHolder.textView = view.findViewById(R.id.textView_SpreadFieldItem)
        myViewHolder.container = view.findViewById(R.id.container_SpreadFieldItem)

        return myViewHolder
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val container = holder.container
        val imageView = holder.imageView
        // createdAt is read as epoch seconds and converted in the device time zone, then the ISO T
        // becomes a newline, giving name, date and time lines. For example, createdAt 0 in UTC
        // gives "name\n1970-01-01\n00:00", since seconds that are zero are omitted.
        val textM: String = "${getItem(position).name}\n${LocalDateTime
            .ofInstant(
                Instant.ofEpochSecond(getItem(position).createdAt.toLong()),
                ZoneId.systemDefault())
            .toString().replace("T", "\n")}"
        val textView = holder.textView
        textView?.text = textM
        val imageResource = getItem(position).imageResource

        // The literal "ic_add_box" maps directly to the bundled drawable; any other name is
        // resolved at run time.
        if (imageResource == "ic_add_box") {
            imageView?.setImageResource(R.drawable.ic_add_box)
        } else {
            val picasso = Picasso.get()
            val resources = imageView?.context!!.resources
            val packageName = imageView?.context!!.packageName
            // getIdentifier returns 0 when no drawable has that name, and Picasso's load rejects a
            // zero resource id with IllegalArgumentException.
            val resourceId = resources.getIdentifier(imageResource, "drawable", packageName)

            // fit() defers loading until the view is measured and sizes the image to it;
            // centerCrop then fills the view and crops the overflow.
            picasso
                .load(resourceId)
                .fit()
                .centerCrop()
                .into(imageView)
        }
        // A click opens the saved schema (or adds one on the add-box entry); a long press asks
        // before deleting it from the field.
        container?.setOnClickListener(ItemClickListener(position, 10, this))
        // Both listeners keep the position from this bind rather than reading the holder's current
        // position; the long-press one also gets the holder.
        container?.setOnLongClickListener(DeleteItemLongClickListener(position, 2, this, holder))
    }

    /**
     * The three view fields are null until onCreateViewHolder fills them, hence the safe calls in
     * bind.
     */
    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var textView: TextView? = null
        var container: ConstraintLayout? = null

    }




}
