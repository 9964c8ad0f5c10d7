// Stand-in for the bank pay SDK's card binding view model (checkout.spay), which can't be had: the
// use cases its screen runs, each answering unpaid.
package checkout.spay

import androidx.lifecycle.ViewModel

class BindingViewModel : ViewModel() {
    val paymentPlanUseCase = SpayUseCase()
    val paymentStatusUseCase = SpayUseCase()
    val createBindingOtpUseCase = SpayUseCase()
    val webViewUseCase = SpayUseCase()
}
