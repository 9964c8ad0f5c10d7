/*
 * Forwards a view click to the owner fragment's view model: actionType 0 sends onRetry, and any
 * other value sends onSuccess.
 */
package checkout.spay

import android.view.View

class ActionClickListener(
        val owner: ActionFragment,
        val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> owner.viewModel
                    .onEvent(ViewActionType.onRetry)
            else -> owner.viewModel
                    .onEvent(ViewActionType.onSuccess)
        }
    }
}
