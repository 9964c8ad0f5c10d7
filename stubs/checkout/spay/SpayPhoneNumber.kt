// Stand-ins for the bank pay SDK's phone-number screen view model, shared data and binding
// (checkout.spay), which can't be had. The view model turns the screen's actions into the SDK's
// events; the web sign-in they start can't be had.
package checkout.spay

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.view.PhoneNumberCompositeView

/** The chosen pay strategy as a flow. */
class PayStrategyState(val flow: StateFlow<PayStrategy> = MutableStateFlow(PayStrategy.BasePay))

/** Data the SDK's screens share. */
class SPaySharedData(
    var merchantData: MerchantData? = null,
    val payStrategyState: PayStrategyState = PayStrategyState(),
)

object MerchantDataMissingError : IllegalStateException("Merchant data is missing")

/** The user submitted a phone number. */
data class SubmitPhoneNumberAction(val phoneNumberE164: String)

/** The user asked for the hint. */
object OpenHintAction

class PhoneNumberViewModel : ViewModel(), ActionProcessor {
    val sharedData: Any = SPaySharedData()
    val isButtonEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    val payStrategy: PayStrategy? get() = (sharedData as SPaySharedData).payStrategyState.flow.value

    /** The events the screen's actions became. */
    val events = MutableStateFlow<Any?>(null)

    override fun processAction(action: Any) {
        events.value = when (action) {
            is SubmitPhoneNumberAction -> StartWebAuthorizationWithPhoneNumber(action.phoneNumberE164)
            else -> action
        }
    }
}

class SpayPhoneNumberBinding(
    private val rootView: ConstraintLayout,
    @JvmField val paymentSPayHint: AppCompatButton,
    @JvmField val paymentSPayPhoneNumberView: PhoneNumberCompositeView,
    @JvmField val paymentSPayTitle: AppCompatTextView,
    @JvmField val paymentSPayButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
