// Stand-in for the view binding of a section divider of the bank pay SDK's status screen
// (checkout.spay), which can't be had: it binds the section's root view only.
package checkout.spay

import android.view.View
import androidx.viewbinding.ViewBinding

class SectionBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SectionBinding = SectionBinding(view)

        @JvmStatic
        fun fromView(view: View): SectionBinding = bind(view)
    }
}
