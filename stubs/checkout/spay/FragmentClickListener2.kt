// Stand-in for the bank-pay SDK class FragmentClickListener2 (checkout.spay), the BNPL agreement web screen,
// which can't be had; billing is not rebuilt. WebViewCallback and PayFlowCollector name it
// FragmentClickListener2, app/constants/CallbackDispatcher.kt's share branch BnplAgreementFragment.
package checkout.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A title over a web page; it holds its web binding while its view lives. */
open class FragmentClickListener2 : Fragment() {
    @JvmField
    var binding: ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val title = AppCompatTextView(context)
        val webView = WebView(context)
        root.addView(webView)
        root.addView(title)
        binding = WebViewBinding(root, title, webView)
        return root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
