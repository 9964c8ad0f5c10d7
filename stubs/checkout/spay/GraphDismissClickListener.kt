// Stand-in for the bank pay SDK's click listener of its pay-in-parts schedule page's buttons
// (checkout.spay), which can't be had: a tap goes to the page's view model as the primary (1) or
// secondary (0) button.
package checkout.spay

import android.view.View
import kotlin.jvm.internal.Ref

@Suppress("UNUSED_PARAMETER")
class GraphDismissClickListener(
    ref: Ref.ObjectRef<Any?>,
    private val fragment: BnplGraphPageFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.dispatch(if (kind == 1) ButtonAction.PRIMARY else ButtonAction.SECONDARY)
    }
}
