/*
 * Shows the phone number entry screen. It builds its view binding by hand, takes the view model
 * factory from the pay component, prefills the number from merchant data and mirrors the view
 * model's button-enabled flow onto the submit button. Submit and hint clicks go to the view model
 * as actions.
 */
package checkout.spay

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.domain.model.PayStrategy
import spay.sdk.view.PhoneNumberCompositeView

class PhoneNumberFragment : BaseFragment2<PhoneNumberViewModel, SpayPhoneNumberBinding>() {

    /**
     * Required children are looked up in a fixed order, with id set before each lookup, so the
     * exception names the first absent view. For example, with the hint present but the phone
     * number view absent, the message ends in the spay_phone_number_view resource name.
     */
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and not attached; the binding casts this root to
        // ConstraintLayout, which throws if the layout root is another type.
        val view = layoutInflater.inflate(R.layout.spay_phone_number, null, false)
        var id = R.id.spay_phone_hint
        val paymentSPayHint = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.spay_phone_hint)
        if (paymentSPayHint != null) {
            id = R.id.spay_phone_number_view
            val paymentSPayPhoneNumberView = ViewBindings.findChildViewById<PhoneNumberCompositeView>(view, R.id.spay_phone_number_view)
            if (paymentSPayPhoneNumberView != null) {
                id = R.id.spay_phone_title
                val paymentSPayTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_phone_title)
                if (paymentSPayTitle != null) {
                    id = R.id.spay_phone_subtitle
                    // The subtitle must exist for the binding to be built, even though it is not
                    // passed to SpayPhoneNumberBinding.
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_phone_subtitle) != null) {
                        id = R.id.spay_phone_button
                        val paymentSPayButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_phone_button)
                        if (paymentSPayButton != null) {
                            return SpayPhoneNumberBinding(
                                view as ConstraintLayout,
                                paymentSPayHint,
                                paymentSPayPhoneNumberView,
                                paymentSPayTitle,
                                paymentSPayButton,
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelType(): Class<PhoneNumberViewModel> {
        return PhoneNumberViewModel::class.java
    }

    override fun injectDependencies() {
        // With no pay component set, returns without assigning viewModelFactory.
        val component = ComponentHolder.payComponent ?: return
        viewModelFactory = component.viewModelFactory()
    }

    override fun observeState() {
        val merchantData =
            (requireViewModel().sharedData as SPaySharedData).merchantData
                ?: throw MerchantDataMissingError

        // pre-fill phone number if provided
        val phoneNumberIfProvidedFlow = MutableStateFlow(merchantData.phoneNumber).filterNotNull()

        viewLifecycleOwner.lifecycleScope.launch {
            phoneNumberIfProvidedFlow.collect { phoneNumberIfProvided ->
                val binding = binding ?: throw ViewBindingAccessException.instance
                binding.paymentSPayPhoneNumberView.appendText(
                    phoneNumberIfProvided
                )
            }
        }

        val isButtonEnabledFlow = requireViewModel().isButtonEnabled
        viewLifecycleOwner.lifecycleScope.launch {
            isButtonEnabledFlow.collect { isButtonEnabled ->
                val binding = binding ?: throw ViewBindingAccessException.instance
                // Both flags follow the flow, so a disabled button also ignores clicks.
                with(binding.paymentSPayButton) {
                    isEnabled = isButtonEnabled
                    isClickable = isButtonEnabled
                }
            }
        }
    }

    override fun setupListeners() {
        val sharedData =
            requireViewModel().sharedData as SPaySharedData
        // PayWithPhoneNumber gives input type 0 and every other strategy gives 2; the strategy
        // value is read once here, not observed.
        val phoneInputType = when (sharedData.payStrategyState.flow.value) {
            PayStrategy.PayWithPhoneNumber -> 0
            else -> 2
        }

        val binding = binding ?: throw ViewBindingAccessException.instance
        with(binding.paymentSPayPhoneNumberView) {
            inputType = phoneInputType
            setPayStrategy(payStrategy = requireViewModel().payStrategy)
        }

        // The click lambdas capture this binding; the phone text is read at click time and passed
        // unchanged as phoneNumberE164.
        val clickBinding = binding ?: throw ViewBindingAccessException.instance
        clickBinding.paymentSPayButton.setOnClickListener {
            processAction(
                SubmitPhoneNumberAction(
                    phoneNumberE164 = clickBinding.paymentSPayPhoneNumberView.text
                        .toString()
                )
            )
        }

        clickBinding.paymentSPayHint.setOnClickListener {
            processAction(OpenHintAction)
        }
    }
}
