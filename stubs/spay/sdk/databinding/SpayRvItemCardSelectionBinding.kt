// Stand-in for the bank pay SDK's card row view binding (spay.sdk.databinding), which can't be
// had with its layout: a row holding the views the card delegates bind.
package spay.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import spay.sdk.view.CardLogoCompositeView
import spay.sdk.view.SpasiboBonusesButtonCompositeView

class SpayRvItemCardSelectionBinding(
    private val rootView: FrameLayout,
    @JvmField val spayRicsCvCardItem: CardView,
    @JvmField val showcase: ImageView,
    @JvmField val cardLogo: CardLogoCompositeView,
    @JvmField val cardTitle: TextView,
    @JvmField val cardDescription: TextView,
    @JvmField val bonusView: SpasiboBonusesButtonCompositeView,
    @JvmField val clickableArea: View,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Builds the views in code rather than inflating a layout resource, as a generated view
         * binding does, so no layout ids or styles are applied; attachToParent still adds the root
         * to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpayRvItemCardSelectionBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val card = CardView(context)
            val showcase = ImageView(context)
            val logo = CardLogoCompositeView(context)
            val title = TextView(context)
            val description = TextView(context)
            val bonus = SpasiboBonusesButtonCompositeView(context)
            val clickable = View(context)
            val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            listOf(logo, title, description, bonus).forEach { column.addView(it) }
            card.addView(showcase)
            card.addView(column)
            root.addView(card)
            root.addView(clickable, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            if (attachToParent) parent?.addView(root)
            return SpayRvItemCardSelectionBinding(root, card, showcase, logo, title, description, bonus, clickable)
        }
    }
}
