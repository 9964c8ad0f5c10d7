// Stand-in for the bank-pay SDK class CardSelectionViewModel (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses.
package checkout.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The card selection screen's view model: it keeps the card picked. */
class CardSelectionViewModel : ViewModel() {
    val selectedCard = MutableStateFlow<CardItem?>(null)

    fun dispatch(event: Any) {
        if (event is SelectCardEvent) {
            selectedCard.value = event.card
        }
    }
}
