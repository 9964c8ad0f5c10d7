/*
 * Inflates the option header layout and binds its header text view. It is callable as a function
 * taking an inflater, an optional parent and an attach flag, like generated binding inflaters.
 */
package checkout.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import spay.sdk.R

object SelectionHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemCardSelectionHeaderBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToParent: Boolean): SpayRvItemCardSelectionHeaderBinding {
        val view = inflater.inflate(R.layout.option_header, root, false)
        // root must not be null when attachToParent is true, otherwise the !! throws. The view is
        // inflated unattached and added afterwards, so the returned view is always the layout's
        // own root.
        if (attachToParent) root!!.addView(view)
        return bind(view)
    }

    private fun bind(rootView: View): SpayRvItemCardSelectionHeaderBinding {
        val __id_headerTextView: Int = R.id.headerTextView
        val headerTextView = ViewBindings.findChildViewById<android.view.View>(rootView, __id_headerTextView) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(__id_headerTextView)}")
        // rootView is passed twice, once as a LinearLayoutCompat and once as a plain View. The
        // cast fails if the layout's root is another type.
        return SpayRvItemCardSelectionHeaderBinding(rootView as LinearLayoutCompat, headerTextView, rootView)
    }
}
