/*
 * Forwards hint clicks to the fragment's HintsViewModel: kind 0 expects a View and sends
 * HintsCloseClickEvent, while other kinds close the passed HintHelperItem.
 */
package checkout.spay

import android.view.View

class ActionLambda(
    val owner: HintsFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(v1: Any?) {
        when (kind) {
            0 -> {
                v1 as View
                val event = HintsCloseClickEvent
                (owner.viewModel() as HintsViewModel).handleEvent(event)
            }
            else -> {
                (owner.viewModel() as HintsViewModel).handleEvent(OnCloseHintClickEvent(v1 as HintHelperItem))
            }
        }
    }
}
