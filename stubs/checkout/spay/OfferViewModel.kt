// Stand-in for the bank pay SDK's pay-in-parts offer view model (checkout.spay), which can't be had;
// its component files the screen's view model factory under this class.
package checkout.spay

import androidx.lifecycle.ViewModel

class OfferViewModel : ViewModel() {
    val offerUseCase = OfferUseCase()
}
