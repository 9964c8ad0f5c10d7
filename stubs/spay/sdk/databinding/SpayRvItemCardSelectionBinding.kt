// Stand-in for the bank pay SDK's card row view binding (spay.sdk.databinding), which can't be
// had with its layout: an empty row.
package spay.sdk.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

class SpayRvItemCardSelectionBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpayRvItemCardSelectionBinding {
            val root = FrameLayout(inflater.context)
            if (attachToParent) parent?.addView(root)
            return SpayRvItemCardSelectionBinding(root)
        }
    }
}
