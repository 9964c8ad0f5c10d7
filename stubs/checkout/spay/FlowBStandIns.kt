// Stand-ins for the bank pay SDK's web page screen parts (checkout.spay), which can't be had: the
// web view model, the screen's view binding and the binding error under the name the screen
// throws it by.
package checkout.spay

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Stand-in: the web screen's view model; the page to show, none until the SDK sets one. */
open class WebViewModel : ViewModel() {
    val pageState: StateFlow<String?> = MutableStateFlow(null)
}

/** Stand-in: the web screen's binding (a frame with a title and the web view). */
class WebViewBinding(
    private val rootView: FrameLayout,
    @JvmField val title: AppCompatTextView,
    @JvmField val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The binding error of the SDK's screens, under the name the web screen throws it by. */
val BindingNotInitializedException: ViewBindingAccessException
    get() = ViewBindingAccessException.instance
