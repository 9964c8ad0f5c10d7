/*
 * Hosts the OTP screen. It builds its binding from the spay_otp layout, wires the confirm button
 * to a FragmentActionListener, and collects the view model's state in the view lifecycle scope.
 * Fragment start and stop are forwarded to the view model as LoadState events. Listeners are
 * attached in onViewCreated after the super call, so the binding must already exist there or
 * setListeners throws.
 */
package checkout.spay

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.quarorio.cards.presentation.core.FragmentActionListener
import com.google.android.material.button.MaterialButton
import flow.ObservableFlow
import kotlinx.coroutines.launch

class OtpFragment : BaseFragment2<OtpViewModel, OtpBinding>() {

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_otp, null, false)
        // id is set to the next view before each lookup, so a failed lookup reports that view's
        // resource name; the button id is set after its lookup fails, with the same effect.
        var id = R.id.spay_otp_title
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_otp_title)
        if (titleView != null) {
            id = R.id.spay_otp_subtitle
            val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_otp_subtitle)
            if (subtitleView != null) {
                id = R.id.spay_otp_cells
                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.spay_otp_cells) != null) {
                    val root = view as LinearLayoutCompat
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_otp_button)
                    if (button != null) {
                        return OtpBinding(root, titleView, subtitleView, button)
                    }
                    id = R.id.spay_otp_button
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<OtpViewModel> {
        return OtpViewModel::class.java
    }

    override fun setListeners() {
        // Throws ViewBindingAccessException whenever the binding is null at call time.
        val binding = this.binding ?: throw ViewBindingAccessException.instance
        binding.confirmButton.setOnClickListener(FragmentActionListener(this, 13))
    }

    override fun restoreSession() {
        LoadState.componentHolder?.let {
            // When no component holder exists, sessionState keeps its previous value.
            sessionState = it.component.provideSessionState()
        }
    }

    override fun observeViewModel() {
        val binding = this.binding ?: throw ViewBindingAccessException.instance
        val state = ObservableFlow(viewModel.state, 2)
        // The collector runs in the view's lifecycleScope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SpayCoroutineRunner(this, state, null, binding, 5))
    }

    override fun onStart() {
        super.onStart()
        // STARTED is sent on every onStart, so the view model may receive it several times for one
        // fragment instance.
        viewModel.onEvent(LoadState.STARTED)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(LoadState.STOPPED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }
}
