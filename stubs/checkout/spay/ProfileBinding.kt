// Stand-in for a view binding of the bank pay SDK (checkout.spay.ProfileBinding), which can't be
// had with its layout: one view, and the kind of row it was bound for.
package checkout.spay

import android.view.View
import androidx.viewbinding.ViewBinding

class ProfileBinding(val kind: Int, private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
