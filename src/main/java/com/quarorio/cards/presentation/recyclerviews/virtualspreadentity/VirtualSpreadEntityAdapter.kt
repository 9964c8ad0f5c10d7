/*
 * Lists schemas that can be picked for a spread, each row showing a name, a short description and
 * a drawable looked up by name. Clicking a row hands that schema to the presenter's chooseSpread
 * with screenNavigate, virtualSpreadType and spreadIndex from the constructor. For the daily card
 * spread row, the image is replaced by a composed bitmap: the day map icon with the schema's own
 * image scaled onto it. The list is fixed at construction, and nothing here changes it.
 */
package com.quarorio.cards.presentation.recyclerviews.virtualspreadentity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.SchemaEntity
import com.quarorio.cards.presentation.presenters.VirtualSpreadEntityPresenter

class VirtualSpreadEntityAdapter(
    val items: List<SchemaEntity>,
    val presenter: VirtualSpreadEntityPresenter?,
    val screenNavigate: String,
    val virtualSpreadType: String,
    val spreadIndex: Int,

    ) :
    RecyclerView.Adapter<VirtualSpreadEntityAdapter.CardsViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val imageView = holder.imageView
        val titleTextView = holder.titleView
        titleTextView?.text = items.get(position).name
        val subtitleTextView= holder.subtitleView
        subtitleTextView?.text = items.get(position).shortDescription

        // An unknown name gives resource id 0, and setImageResource(0) leaves the view with no
        // drawable.
        imageView?.let {
            val resources = it.context.resources
            val resourceId = resources.getIdentifier(items.get(position).imageResource, "drawable", it.context.packageName)
            it.setImageResource(resourceId)
        }
        // The daily card spread draws its card image scaled on top of the day map icon
        if (items.get(position).id == "dailycard_spread"
            && items.get(position).imageResource != "day_map_icon") {
            // decodeResource returns null when the resource cannot be decoded, and the !! lines
            // below then throw.
            val newImage = BitmapFactory.decodeResource(
                holder.itemView.resources,
                imageView?.context!!.resources.getIdentifier("day_map_icon", "drawable", imageView?.context!!.packageName)
            )
            val newImage2 = BitmapFactory.decodeResource(
                holder.itemView.resources,
                imageView?.context!!.resources.getIdentifier(items.get(position).imageResource, "drawable", imageView?.context!!.packageName)
            )
            val background = newImage!!
            val foreground = newImage2!!
            // result copies the background's size and pixel config; if that config is null, result
            // and canvas stay null and setImageBitmap(null) clears the image.
            val result = background.config?.let { Bitmap.createBitmap(background.width, background.height, it) }
            val canvas = result?.let { Canvas(it) }
            if (canvas != null)
            {
                canvas.drawBitmap(background, 0f, 0f, null)
            }
            if (canvas != null)
            {
                // The foreground is resized to 92 by 144 pixels without filtering and drawn with
                // its top-left corner at (58, 24), covering x 58 to 150 and y 24 to 168 of the
                // background.
                canvas.drawBitmap(Bitmap.createScaledBitmap(foreground, 92, 144, false), 58f, 24f, null)
            }
            imageView?.setImageBitmap(result)
        }
        // Forwards the bind-time row's schema together with the values fixed at construction.
        holder.container?.let {
            it.setOnClickListener {
                // If presenter is null the click does nothing.
                presenter?.chooseSpread(
                    screenNavigate,
                    items[position],
                    virtualSpreadType,
                    spreadIndex
                )
            }
        }
    }


    /**
     * Child views are looked up once here and cached on the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.virtual_spread_searching_list_item, parent, false)
        val holder = CardsViewHolder(view)
        holder.imageView = view.findViewById(R.id.imageMe_cardsCollection_item)
        holder.titleView = view.findViewById(R.id.titleTextView_cardsCollection_item)
        holder.subtitleView = view.findViewById(R.id.shortDescriptionTextView_cardsCollection_item)
        holder.container = view.findViewById(R.id.container_cardsCollection_item)

        return holder
    }

    /**
     * All four fields are null until onCreateViewHolder sets them, so bind reaches them through
     * safe calls.
     */
    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = null
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var container: ConstraintLayout? = null
    }

}
