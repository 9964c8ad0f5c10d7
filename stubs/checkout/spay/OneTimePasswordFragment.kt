// Stand-in for the bank-pay SDK class OneTimePasswordFragment (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The OTP screen; it holds its binding while its view lives. */
class OneTimePasswordFragment : Fragment() {
    @JvmField
    var binding: ViewBinding? = null
}
