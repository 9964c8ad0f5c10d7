/*
 * Binds a list of VirtualSpreadEntity items into card rows that show a name, a description and a
 * drawable looked up by name. onCreateViewHolder inflates the row and caches its four views in the
 * holder. onBindViewHolder fills those views, builds a composite bitmap for the daycard item, and
 * wires a tap to the presenter with the adapter's spreadType and screenNavigate plus the item's
 * id.
 */
package com.quarorio.cards.presentation.recyclerviews.virtualspreads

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
import com.quarorio.cards.domain.entities.VirtualSpreadEntity
import com.quarorio.cards.presentation.presenters.VirtualSpreadsPresenter

class VirtualSpreadsAdapter(
    val spreads: List<VirtualSpreadEntity>,
    val presenter: VirtualSpreadsPresenter?,
    val screenNavigate: String,
    val spreadType: Int
) :
    RecyclerView.Adapter<VirtualSpreadsAdapter.CardsViewHolder>() {
    /**
     * The row count follows the list passed at construction, and the adapter never modifies that
     * list.
     */
    override fun getItemCount(): Int = spreads.size

    /**
     * The holder's fields start null and are filled by onCreateViewHolder right after
     * construction, so binding does not need to call findViewById.
     */
    class CardsViewHolder constructor(v: View) : RecyclerView.ViewHolder(v) {
        var image: ImageView? = null
        var title: TextView? = null
        var description: TextView? = null
        var container: ConstraintLayout? = null
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val h = holder
        val image: ImageView? = h.image
        val title: TextView? = h.title
        title?.text = spreads[position].name
        val description: TextView? = h.description
        description?.text = spreads[position].virtualSpreadDescription
        // The drawable is resolved from the entity's imageResource string by name each time a row
        // is bound.
        image?.setImageResource(
            image.context.resources.getIdentifier(
                spreads[position].imageResource,
                "drawable", image.context.packageName
            )
        )
        // The day card is drawn scaled on top of the day map icon
        if (spreads[position].id == "daycard" && spreads[position].imageResource != "day_map_icon") {
            var bmp1 = BitmapFactory.decodeResource(
                h.itemView.resources,
                image!!.context.resources.getIdentifier(
                    "day_map_icon",
                    "drawable",
                    image.context.packageName
                )
            )
            var bmp2 =
                BitmapFactory.decodeResource(
                    h.itemView.resources, image.context.resources.getIdentifier(
                        spreads[position].imageResource,
                        "drawable",
                        image.context.packageName
                    )
                )
            // The canvas bitmap copies the base icon's size and config. The card is then scaled to
            // 92x144 pixels of the decoded bitmap and drawn at (58, 24), so it covers x 58 to 150
            // and y 24 to 168 of the base.
            val bmOverlay: Bitmap? = bmp1.config?.let { Bitmap.createBitmap(bmp1.width,  bmp1.height, it) }
            val canvas = bmOverlay?.let { Canvas(it) }
            canvas?.drawBitmap(bmp1, 0f, 0f, null)
            bmp2 = bmp2?.let { Bitmap.createScaledBitmap(it,92, 144, false) } !!
            canvas?.drawBitmap(bmp2, 58f, 24f, null)
            // This replaces the resource set above, so the row shows the composite instead of the
            // bare card image.
            image.setImageBitmap(bmOverlay)
        }
        h.container?.setOnClickListener {
            // The listener is reset on every bind, so a recycled row reports the id of the item it
            // currently shows. With a null presenter the tap does nothing.
            presenter?.chooseVirtualSpread(spreadType, screenNavigate, spreads[position].id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.virtual_spread_card_item, parent, false)
        val holder = CardsViewHolder(v)
        holder.image = v.findViewById(R.id.imageSpread) as ImageView
        holder.title = v.findViewById(R.id.titleSpread) as TextView
        holder.description = v.findViewById(R.id.descriptionSpread) as TextView
        holder.container = v.findViewById(R.id.container) as ConstraintLayout
        return holder
    }

}
