// Stand-in for the view binding of the bank pay SDK's pay-in-parts order screen (checkout.spay),
// which can't be had: the views BnplPartsOrderFragment binds over spay_bnpl_parts_order.
package checkout.spay

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

class BnplPartsOrderBinding(
    private val rootView: ConstraintLayout,
    @JvmField val subtitle: AppCompatTextView,
    @JvmField val title: AppCompatTextView,
    @JvmField val button: MaterialButton,
    @JvmField val button1: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
