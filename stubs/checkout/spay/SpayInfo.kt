// Stand-ins for the bank pay SDK's info screen view model and binding (checkout.spay), which can't
// be had: the texts come from the SDK's config, which can't be had, so they stay empty.
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SpayInfoViewModel : ViewModel() {
    val buttonText: StateFlow<CharSequence> = MutableStateFlow("")
    val description: StateFlow<CharSequence?> = MutableStateFlow(null)

    /** Set by whoever shows the screen; called when its button is pressed. */
    var onClose: (() -> Unit)? = null

    fun onButtonClick() {
        onClose?.invoke()
    }
}

class FragmentSpayInfoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val textView: AppCompatTextView,
    @JvmField val button: MaterialButton,
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
