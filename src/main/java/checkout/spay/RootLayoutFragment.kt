/*
 * A fragment that inflates a fixed layout whose root must be a FrameLayout.
 */
package checkout.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

/** Фрагмент, корневое view которого — FrameLayout. */
class RootLayoutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot set to false, because the fragment manager adds
        // the returned view to the container. The cast throws ClassCastException if the layout
        // root is any other view.
        val rootView = layoutInflater.inflate(R.layout.spay_root_layout, null, false)
            ?: throw NullPointerException("rootView")
        return rootView as FrameLayout
    }
}
