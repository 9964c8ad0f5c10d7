// Stand-in for the bank pay SDK's bonus screen view model (checkout.spay.BonusOverallViewModel),
// which can't be had: the texts and states the screen shows. Billing is not rebuilt, so no bonus
// is known and nothing is shown until the SDK sets it.
package checkout.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The screen's button hands its action to [Ha.g], as the app's merged click listener expects. */
class BonusOverallViewModel : Ha() {
    val title: StateFlow<String?> = MutableStateFlow(null)
    val subtitle: StateFlow<String?> = MutableStateFlow(null)
    val bonusInfo: Flow<Any?> = MutableStateFlow(null)
    val buttonState: StateFlow<Any?> = MutableStateFlow(null)
}
