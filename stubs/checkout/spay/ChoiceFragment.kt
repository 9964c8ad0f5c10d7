// A stand-in for the bank pay SDK's two-button choice screen (checkout.spay.ChoiceFragment), which
// no file holds and which can't be had: a screen over the payment sheet's view model
// (checkout.spay.PaymentViewModel), whose buttons ChoiceClickListener handles. Only what it calls.
package checkout.spay

import androidx.viewbinding.ViewBinding

internal class ChoiceFragment : BaseFragment2<PaymentViewModel, ViewBinding>() {
    override fun getViewModelClass(): Class<PaymentViewModel> = PaymentViewModel::class.java
}
