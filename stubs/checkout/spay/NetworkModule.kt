// Stand-in for the bank pay SDK's card issuer sign-in screen (checkout.spay), which can't be had:
// the sign-in it asks and the payment screen's view model it reports to.
package checkout.spay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import checkout.spay.payment.PaymentViewModel

class NetworkModule : SpayScreen() {
    val emissionsAuth = EmissionsAuth()

    fun viewModel(): ViewModel = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
}
