/*
 * Fragment showing a web page in a WebView: it builds its binding from the spay_web_view layout,
 * configures the WebView in initViews, and collects the view model's page state on the lifecycle
 * scope. initViews needs the binding created first, otherwise it throws
 * BindingNotInitializedException.
 */
package checkout.spay

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import flows.ViewModelFlowBlock
import kotlinx.coroutines.launch
import launchers.FragmentStartBlock

/**
 * WebView-фрагмент для открытия страницы
 */
class WebViewFragment2 : BaseFragment2<WebViewModel, WebViewBinding>() {

  override fun getViewModelClass(): Class<WebViewModel> {
    return WebViewModel::class.java
  }

  override fun initListeners() {
    // Not implemented
  }

  override fun observeViewModel() {
    /**
     * Наблюдение изменения состояния вьюмодели
     */
    val pageState = (requireViewModel() as WebViewModel).pageState
    // Runs on lifecycleScope, so collection is cancelled when the fragment's lifecycle is
    // destroyed.
    lifecycleScope.launch(block = ViewModelFlowBlock(this, pageState, this, 11))
  }

  override fun initViews() {
    lifecycleScope.launch(block = FragmentStartBlock(this, 4))

    val currentBinding = binding ?: throw BindingNotInitializedException
    val webView = (currentBinding as WebViewBinding).webView

    with(webView.settings) {
      javaScriptEnabled = true
      allowFileAccess = true
      domStorageEnabled = true
    }

    // Only the scrollbars are hidden; the content still scrolls.
    with(webView) {
      isHorizontalScrollBarEnabled = false
      isVerticalScrollBarEnabled = false
    }
  }

  override fun createViewBinding(): ViewBinding {
    // Inflated with no parent, so nothing is attached here; the title is looked up before the web
    // content.
    val view = layoutInflater.inflate(R.layout.spay_web_view, null, false)
    // Id of the first required child view that is missing
    var missingId = R.id.spay_web_title
    val titleView: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.spay_web_title)
    if (titleView != null) {
      missingId = R.id.spay_web_view_content
      val webView: WebView? = ViewBindings.findChildViewById(view, R.id.spay_web_view_content)
      if (webView != null) {
        // The root must be a FrameLayout, otherwise the cast throws.
        return WebViewBinding(view as FrameLayout, titleView, webView)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Created once per fragment instance, during construction, with the fragment passed in.
   */
  val groupIbListener = com.lormero.sdk.core.j_2(this, 2)
}
