/*
 * Flow collector that drives a web-view screen hosted by FragmentClickListener2, with mode
 * choosing the reaction. Mode 0 consumes a SingleEvent with a CallbackDispatcher of variant 22,
 * and mode 1 loads the emitted string as a URL in the web view. Any other mode sets the string as
 * the title text.
 */
package checkout.spay;

import androidx.viewbinding.ViewBinding;

import app.constants.CallbackDispatcher;

public final class WebViewCallback implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final FragmentClickListener2 host;

    public WebViewCallback(FragmentClickListener2 host, int i2) {
        this.mode = i2;
        this.host = host;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                ((SingleEvent) obj).consume(new CallbackDispatcher(this.host, 22));
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ViewBinding viewBinding = this.host.binding;
                // Emitting after the host's binding is gone throws the shared
                // ViewBindingAccessException rather than a null dereference; the default branch
                // checks the same way.
                if (viewBinding == null) {
                    throw ViewBindingAccessException.instance;
                }
                ((WebViewBinding) viewBinding).webView.loadUrl(str);
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                ViewBinding viewBinding2 = this.host.binding;
                if (viewBinding2 == null) {
                    throw ViewBindingAccessException.instance;
                }
                ((WebViewBinding) viewBinding2).title.setText(str2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
