// Stand-in for the view binding of the bank pay SDK's pay-in-parts schedule page (checkout.spay),
// which can't be had: the views BnplGraphPageFragment binds over spay_bnpl_graph_page.
package checkout.spay

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

class BnplGraphPageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val textView: AppCompatTextView,
    @JvmField val secondaryButton: MaterialButton,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val imageView: ShapeableImageView,
    @JvmField val firstLabel: TextView,
    @JvmField val secondLabel: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
