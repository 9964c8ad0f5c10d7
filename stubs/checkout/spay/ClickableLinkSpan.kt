// Stand-in for the bank pay SDK's merged clickable span (checkout.spay), which can't be had: a
// tap on a link of the status screen's agreement text opens the link.
package checkout.spay

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

@Suppress("UNUSED_PARAMETER")
class ClickableLinkSpan(
    private val fragment: SettingsFragment2,
    private val index: Int,
    private val link: String,
    kind: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
