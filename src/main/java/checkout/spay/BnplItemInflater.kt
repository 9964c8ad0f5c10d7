/*
 * Builds the BNPL payment row binding by inflating its layout, attaching it to the parent only
 * when asked, and looking up both required text views, failing fast if either is missing. The
 * companion object keeps a shared instance.
 */
package checkout.spay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

internal class BnplItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SpayRvItemBnplPaymentBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpayRvItemBnplPaymentBinding {
        // Inflates without attaching, so only attachToParent below decides whether the view is
        // attached.
        val view: View = inflater.inflate(R.layout.spay_rv_item_bnpl_payment, parent, false)

        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent!!.addView(view)
        }

        val textViewBnplDueDate = ViewBindings.findChildViewById<android.view.View>(view, R.id.textViewBnplDueDate) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textViewBnplDueDate)))

        val textViewBnplPaymentAmount = ViewBindings.findChildViewById<android.view.View>(view, R.id.textViewBnplPaymentAmount) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textViewBnplPaymentAmount)))

        // The cast assumes the layout's root view is a ConstraintLayout.
        return SpayRvItemBnplPaymentBinding(
            view as ConstraintLayout,
            textViewBnplDueDate,
            textViewBnplPaymentAmount
        )
    }

    companion object {
        val inflater: BnplItemInflater = BnplItemInflater()
    }
}
