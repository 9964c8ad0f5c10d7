/*
 * Binds a list of card entities to item_virtual_schema_result rows. Each row shows the card's
 * drawable, loaded through Picasso by resource name, and its name. It also shows a description
 * made from a bold header taken from listDescription, followed by card text. Which card text is
 * used depends on layoutNameResource. onCreateViewHolder caches the three child views in the
 * holder, and onBindViewHolder reads them back for every position.
 */
package com.quarorio.cards.presentation.recyclerviews.schemes

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.squareup.picasso.Picasso

/**
 * list and listDescription are matched by index. getItemCount uses only list.size, so
 * listDescription needs at least as many entries, or binding throws an index error.
 */
class SchemaResultAdapter(val layoutNameResource: String, val list: List<CardEntity>, val listDescription: List<String>) :
    RecyclerView.Adapter<SchemaResultAdapter.CardsViewHolder>() {

    /**
     * These fields stay null until onCreateViewHolder assigns them from the inflated layout.
     */
    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var titleView: TextView? = null
        var descriptionView: TextView? = null
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val viewHolder = holder

        val requestBuilder = Picasso.get()

        val imageView = viewHolder.imageView
        // The drawable is looked up by its name at bind time; getIdentifier returns 0 when no
        // drawable has that name.
        val request = requestBuilder.load(
            imageView?.context!!.resources.getIdentifier(
                list[position].imageResource, "drawable", imageView?.context!!.packageName
            )
        )
        // Configure the request before loading it into the image view
        request.fit().centerCrop()
        request.into(imageView)

        viewHolder.titleView?.text = list[position].cardName

        // Newlines are stripped so that the header stays on one bold line: "Past\nevents" becomes
        // "Pastevents".
        var description = listDescription[position].replace("\n", "")

        val spannable = SpannableStringBuilder()
        val builderSpannable = SpannableString(description)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The bold span covers the whole header, from 0 to its length; an empty header gets a
        // zero-length span and shows only the newline.
        builderSpannable.setSpan(boldSpan, 0, description.length, 0)
        spannable.append(builderSpannable)
        spannable.append("\n")

        // Both named layouts show only the card's general description. Every other layout value
        // builds the longer reading from the optional fields below.
        if (layoutNameResource == "day_analysis_spread") {
            spannable.append(list[position].description)
            spannable.append("\n")
        } else if (layoutNameResource == "personal_portrait_spread") {
            spannable.append(list[position].description)
            spannable.append("\n")
        } else {
            //--------------------------------------- Поглощение влияния карты
            list[position].relationship?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            list[position].relationshipPlus?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            list[position].relationshipMinus?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            //--------------------------------------- Расшифровка сценария
            list[position].job?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            //--------------------------------------- Расшифровка настроения
            list[position].jobPlus?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            //--------------------------------------- Совет карты
            list[position].jobMinus?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            //--------------------------------------- Для ускорения процесса
            list[position].health?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            //--------------------------------------- Что замедляет процесс
            list[position].healthPlus?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            list[position].healthMinus?.let {
                spannable.append(it)
                spannable.append("\n")
            }

            //--------------------------------------- Соответствие в астрологии
            spannable.append(viewHolder.itemView.resources.getString(R.string.virtual_schema_result_astrology) + ":\n")
            list[position].astrology?.let {
                spannable.append(it)
                spannable.append("\n")
            }
        }

        // The text is assigned once, after the builder is complete, so the view never shows a
        // partly built description.
        viewHolder.descriptionView?.text = spannable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_virtual_schema_result, parent, false)

        val viewHolder = CardsViewHolder(view)

        viewHolder.imageView = view.findViewById(R.id.imageView)
        viewHolder.titleView = view.findViewById(R.id.tvTitle)
        viewHolder.descriptionView = view.findViewById(R.id.tvDescription)

        return viewHolder
    }
}
