// Stand-ins for the bank pay SDK's OTP screen parts (checkout.spay), which can't be had: its view
// model and its view binding, with only the members OtpFragment and the shared runner call. The
// gateway that sends and checks the SMS code can't be had: a confirm is only recorded.
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the OTP screen shows. */
data class OtpScreenState(val title: CharSequence?, val subtitle: CharSequence?)

class OtpViewModel : ViewModel(), ActionProcessor, EventViewModel {
    private val mutableState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = mutableState

    /** Last lifecycle mark of the screen. */
    val lifecycleMark = MutableStateFlow<LoadState?>(null)

    /** Actions of the screen's buttons; the code is not checked here. */
    val actions = MutableStateFlow<Any?>(null)

    fun onEvent(mark: LoadState) {
        lifecycleMark.value = mark
    }

    override fun processAction(action: Any) {
        actions.value = action
    }

    /** The code typed so far; it is not checked here. */
    val input = MutableStateFlow<Any?>(null)

    override fun onEvent(event: Any) {
        input.value = event
    }
}

class OtpBinding(
    private val rootView: LinearLayoutCompat,
    @JvmField val titleView: AppCompatTextView,
    @JvmField val subtitleView: AppCompatTextView,
    @JvmField val confirmButton: MaterialButton,
) : ViewBinding, SpayRenderer {
    override fun getRoot(): LinearLayoutCompat = rootView

    override fun render(state: Any?) {
        if (state is OtpScreenState) {
            titleView.text = state.title
            subtitleView.text = state.subtitle
        }
    }
}

/** A view model that takes the OTP screen's input events. */
interface EventViewModel {
    fun onEvent(event: Any)
}

/** The code typed so far. */
data class OtpInputEvent(val code: String)

/** The whole code, once its last digit is typed. */
data class OtpCompleteEvent(val code: String)

/** The OTP view's listener: the screen it belongs to. */
class OtpFragmentListener(val fragment: OtpFragment)
