// Stand-in for the bank pay SDK's merged row click listener (checkout.spay), which can't be had:
// only the hint row's close (kind 3) is used, and it hands the hint to the row's close callback.
package checkout.spay

import android.view.View

class HomeFragmentClickListener(
    private val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val holder: HintItemViewHolder,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.hintCloseActionListener(item)
    }
}
