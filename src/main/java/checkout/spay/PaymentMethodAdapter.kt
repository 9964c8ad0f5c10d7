/*
 * Builds RecyclerView rows from the hint item layout, checking that each required view exists and
 * wrapping the row in a HintItemViewHolder. That holder receives the same click callback the
 * adapter was given. List diffing and other adapter behavior come from BaseListAdapter.
 */
package checkout.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import spay.sdk.R

internal class PaymentMethodAdapter(
    private val callback: (Any?) -> Unit,
    diffCallback: ItemDiffCallback
) : BaseListAdapter(callback, diffCallback) {

    /**
     * viewType is ignored, so every row uses the same layout. Views are checked in the order icon,
     * subtitle, title, with missingId set before each check, so the exception names the first one
     * not found. The subtitle is checked but not kept in the binding, and the root must be a
     * ConstraintLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.spay_rv_item_hint, parent, false)
        var missingId = R.id.hintIcon
        val icon = ViewBindings.findChildViewById<android.view.View>(view, R.id.hintIcon) as AppCompatImageView?
        if (icon != null) {
            missingId = R.id.hintSubtitle
            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.hintSubtitle) as AppCompatTextView? != null) {
                missingId = R.id.hintTitle
                val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.hintTitle) as AppCompatTextView?
                if (title != null) {
                    val binding = HintItemBinding(view as ConstraintLayout, icon, title, 0)
                    return HintItemViewHolder(binding, callback)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
