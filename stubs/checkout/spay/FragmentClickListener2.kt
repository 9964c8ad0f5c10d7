// Stand-in for the bank-pay SDK class FragmentClickListener2 (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The BNPL agreement web screen (a title, a page URL and a share event); WebViewCallback and the pay
 * flow's collector name it FragmentClickListener2, CallbackDispatcher's share branch BnplAgreementFragment.
 * It holds its web binding while its view lives.
 */
open class FragmentClickListener2 : Fragment() {
    @JvmField
    var binding: ViewBinding? = null
}
