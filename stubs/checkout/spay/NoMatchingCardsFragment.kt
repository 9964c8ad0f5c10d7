// Stand-in for the bank-pay SDK class NoMatchingCardsFragment (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import androidx.fragment.app.Fragment

/** A screen of the pay flow; it shows nothing of its own. */
class NoMatchingCardsFragment : Fragment()
