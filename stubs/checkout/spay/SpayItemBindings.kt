// Stand-ins for the view bindings of the bank pay SDK's list rows (checkout.spay), which can't be
// had: each holds the row's root and the views the SDK reads.
package checkout.spay

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class SpayRvItemCardSelectionHeaderBinding(
    private val rootView: LinearLayoutCompat,
    @JvmField val headerTextView: AppCompatTextView,
    @JvmField val optionHeader: View,
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView
}

class SpayRvItemBnplPaymentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val textViewBnplDueDate: AppCompatTextView,
    @JvmField val textViewBnplPaymentAmount: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

class SpayRvItemSingleHelperBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: AppCompatImageView,
    @JvmField val header: AppCompatTextView,
    @JvmField val text: AppCompatTextView,
    @JvmField val spaySrishClRoot: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The hint row: its icon closes the hint, its title holds the text. */
class HintItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val closeButton: AppCompatImageView,
    @JvmField val hintText: AppCompatTextView,
    flags: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
