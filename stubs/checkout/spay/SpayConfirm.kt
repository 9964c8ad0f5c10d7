// Stand-ins for the bank pay SDK's confirm screens' view model, bindings and lifecycle marks
// (checkout.spay), which can't be had. Billing is not rebuilt: a confirmation pays nothing, it is
// only recorded.
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Lifecycle marks the SDK's screens send to their view models. */
enum class LoadState { STARTED, STOPPED, STORED, SUCCESS;

    companion object {
        /** Guards the SDK's shared session registry. */
        val lock = Any()
        var cachedResponse: Any? = null
        var cachedRequest: Any? = null

        /** The holder of the SDK's component, under the name some screens read it by; null with no component. */
        val componentHolder: ComponentHolder? get() = ComponentHolder.takeIf { it.payComponent != null }
    }
}

/** Tells the confirm screen to close its activity. */
object ConfirmOpenFinish

/** What the user chose on the confirm screen. */
enum class ConfirmChoice { CONFIRM, CHANGE_PAYMENT_METHOD }

class ConfirmViewModel : ViewModel() {
    val state: StateFlow<Any?> = MutableStateFlow(null)

    /** The user's last choice; nothing is paid for it. */
    val choice = MutableStateFlow<ConfirmChoice?>(null)

    /** Last lifecycle mark of the screen. */
    val activeState = MutableStateFlow<LoadState?>(null)

    fun onConfirm() {
        choice.value = ConfirmChoice.CONFIRM
    }

    fun onChangePaymentMethod() {
        choice.value = ConfirmChoice.CHANGE_PAYMENT_METHOD
    }

    fun setActive(state: LoadState) {
        activeState.value = state
    }
}

class ConfirmBinding(
    private val rootView: LinearLayoutCompat,
    @JvmField val titleText: AppCompatTextView,
    @JvmField val messageText: AppCompatTextView,
    @JvmField val buttonChangePaymentMethod: MaterialButton,
    @JvmField val buttonConfirmPayment: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayoutCompat = rootView
}

class ConfirmationBinding(
    private val rootView: ConstraintLayout,
    @JvmField val firstButton: MaterialButton,
    @JvmField val secondButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** Outcomes the confirmation screen hands to the SDK's reducer. */
enum class ConfirmationOutcome { FAILURE, PAYMENT_COMPLETE }
