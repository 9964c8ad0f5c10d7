/*
 * Binds card entities to item_virtual_schema_result rows with a circular image, a title and a
 * description. It differs from SchemaResultAdapter in two ways. First, the card-specific text is
 * delegated to the Spread object, which gets the virtualSpreadType. Second, the per-position bold
 * headers are optional. Each bind builds one SpannableStringBuilder: an optional header first,
 * then whatever Spread appends, and the result is set on the description view.
 */
package com.quarorio.cards.presentation.recyclerviews.schemes

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.core.Spread
import de.hdodenhof.circleimageview.CircleImageView
import com.squareup.picasso.Picasso

/**
 * descriptions may be null or may differ in length from list. In either case headers are omitted
 * rather than indexed out of range.
 */
class VirtualSchemaResultAdapter(
        val spread: Spread,
        val virtualSpreadType: String,
        val list: List<CardEntity>,
        val descriptions: List<String>?
) : RecyclerView.Adapter<VirtualSchemaResultAdapter.CardsViewHolder>() {

    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: CircleImageView? = null
        var titleView: TextView? = null
        var descriptionView: TextView? = null
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {

        val viewHolder = holder

        viewHolder.itemView.resources

        val requestBuilder = Picasso.get()

        val imageView = viewHolder.imageView
        // The image is resolved by drawable name and loaded through Picasso into the cached
        // CircleImageView.
        val request = requestBuilder.load(
                imageView?.context!!.resources.getIdentifier(
                        list[position].imageResource, "drawable", imageView?.context!!.packageName
                ))
        // Configure the request before loading it into the image view
        request.fit().centerCrop()
        request.into(imageView)

        viewHolder.titleView?.text = list[position].cardName

        val spannable = SpannableStringBuilder()

        descriptions?.let {

            // Headers appear only when there is one description per card. For example, three cards
            // with three descriptions each get a header, but three cards with two descriptions get
            // no header at all.
            if (it.isNotEmpty() && it.size == list.size) {
                val description = it[position].replace("\n", "")
                val builderSpannable = SpannableString(description)
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The bold span covers the entire stripped header text.
                builderSpannable.setSpan(boldSpan, 0, description.length, 0)
                spannable.append(builderSpannable)
                spannable.append("\n")
            }
        }

        // Spread appends the card's text after any header. It also receives the holder, the
        // position and the spread type, so the output can vary by layout.
        spread.bindCardText(viewHolder, list[position], spannable, position, virtualSpreadType)

        // The builder is set on the view only after Spread has finished appending to it.
        viewHolder.descriptionView?.text = spannable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        // The row reuses SchemaResultAdapter's layout, so the same view ids are looked up below.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_virtual_schema_result, parent, false)

        val viewHolder = CardsViewHolder(view)

        viewHolder.imageView = view.findViewById(R.id.imageView)
        viewHolder.titleView = view.findViewById(R.id.tvTitle)
        viewHolder.descriptionView = view.findViewById(R.id.tvDescription)

        return viewHolder
    }
}
