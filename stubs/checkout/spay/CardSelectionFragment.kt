// Stand-in for the bank-pay SDK class CardSelectionFragment (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The card selection screen. */
class CardSelectionFragment : Fragment() {
    fun viewModel(): CardSelectionViewModel = ViewModelProvider(this)[CardSelectionViewModel::class.java]
}
