// Stand-in for the bank pay SDK's pay-in-parts offer view model (checkout.spay), which can't be had.
package checkout.spay

import androidx.lifecycle.ViewModel

class OfferViewModel : ViewModel() {
    val offerUseCase = OfferUseCase()
}
