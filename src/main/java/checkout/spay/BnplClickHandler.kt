/*
 * Turns a click callback into a view-model action or an activity launch, chosen by kind. Kinds 0
 * and 3 send fixed BnplAction values, kinds 1, 2 and 4 wrap the argument in a
 * HelperBannerClickedEvent, and any other kind opens the argument as a URI.
 */
package checkout.spay

import android.content.Intent
import android.net.Uri

// kind selects which of the merged click handlers runs
class BnplClickHandler(
    private val fragment: PaymentFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = fragment.getViewModel()
                viewModel.handleAction(BnplAction.ItemSelected)
            }
            1 -> {
                // Here the argument must be a HelperBannerContract; a null or any other value
                // throws ClassCastException.
                val banner = p1 as HelperBannerContract
                val viewModel = fragment.getViewModel()
                viewModel.handleAction(HelperBannerClickedEvent(banner))
            }
            2 -> {
                val banner = p1 as HelperBannerContract
                val viewModel = fragment.getViewModel()
                viewModel.handleAction(HelperBannerClickedEvent(banner))
            }
            3 -> {
                val viewModel = fragment.getViewModel()
                viewModel.handleAction(BnplAction.ViewClicked)
            }
            4 -> {
                val banner = p1 as HelperBannerContract
                val viewModel = fragment.getViewModel()
                viewModel.handleAction(HelperBannerClickedEvent(banner))
            }
            else -> {
                // A null or non-Uri argument throws here, and requireActivity also throws if the
                // fragment is detached.
                val uri = p1 as Uri
                val intent = Intent(Intent.ACTION_VIEW, uri)
                val activity = fragment.requireActivity()
                activity.startActivity(intent)
            }
        }
    }
}
