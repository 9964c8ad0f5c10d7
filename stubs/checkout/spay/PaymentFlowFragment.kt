// Stand-in for the bank-pay SDK class PaymentFlowFragment (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The pay flow's host screen: a frame that shows one screen of the flow at a time. */
open class PaymentFlowFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    fun flowViewModel(): PaymentFlowViewModel = ViewModelProvider(this)[PaymentFlowViewModel::class.java]

    fun openScreen(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().replace(requireView().id, fragment, tag).commitAllowingStateLoss()
    }
}
