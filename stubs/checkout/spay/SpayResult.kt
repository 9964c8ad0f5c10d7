// Stand-ins for the bank pay SDK's result screen parts (checkout.spay), which can't be had: its
// view model, its view binding and the binding errors of the SDK's screens. Billing is not
// rebuilt: the screen is shown only where the SDK's flow reaches a result, which it never does
// as paid.
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The result screen's state: emits once a result is there to show. */
class ResultViewModel : ScreenViewModel() {
    val screenState: StateFlow<Any?> = MutableStateFlow(null)
}

/** The result screen's title and its back button. */
class ResultBinding(
    private val rootView: ConstraintLayout,
    @JvmField val titleTextView: AppCompatTextView,
    @JvmField val goToBack: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** Errors of the SDK's screens about their view binding. */
object ViewBindingErrors {
    /** Thrown when a screen uses its binding before it is made or after it is gone. */
    val NOT_INITIALIZED: IllegalStateException
        get() = IllegalStateException("The view binding is not initialized")
}
