/*
 * Runs a confirmation dialog that binds its views by hand and forwards the two button clicks to
 * ConfirmViewModel. It finishes the host activity once the view model's state becomes
 * ConfirmOpenFinish. It also tells the view model STORED while the fragment is started and SUCCESS
 * once it stops.
 */
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import payment.flow.RequestRunner

class ConfirmDialogFragment : BaseFragment2<ConfirmViewModel, ConfirmBinding>() {
    override fun getViewModelType() = ConfirmViewModel::class.java
    override fun createBinding(): ViewBinding {
        // Inflated without a parent, so the root is not attached to anything until the binding is
        // used.
        val view = layoutInflater.inflate(R.layout.spay_confirm_dialog, null, false)
        // Tracks the id of the view that is looked up, for the error message
        var missingId = R.id.spay_confirm_title
        // Each lookup runs only if the previous view was found, and missingId is moved forward
        // first. For example, if the title and message exist but the change-method button does
        // not, the exception names spay_confirm_change_method.
        val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_confirm_title)
        if (titleText != null) {
            missingId = R.id.spay_confirm_message
            val messageText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_confirm_message)
            if (messageText != null) {
                // The layout root must be a LinearLayoutCompat, or this cast throws.
                val root = view as LinearLayoutCompat
                missingId = R.id.spay_confirm_change_method
                val buttonChangePaymentMethod = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_confirm_change_method)
                if (buttonChangePaymentMethod != null) {
                    missingId = R.id.spay_confirm_pay
                    val buttonConfirmPayment = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_confirm_pay)
                    if (buttonConfirmPayment != null) {
                        return ConfirmBinding(
                            root,
                            titleText,
                            messageText,
                            buttonChangePaymentMethod,
                            buttonConfirmPayment
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun observeState() {
        // Wraps the view model's state stream for collection below.
        val stateRunner = RequestRunner(viewModel.state, 2)
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below it, so a finish state emitted while stopped is handled on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateRunner.collect { state ->
                    if (state is ConfirmOpenFinish) {
                        // The safe call skips finishing if the fragment is no longer attached to
                        // an activity.
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun setupListeners() {
        // Listeners can only be set while a binding exists; otherwise the shared
        // ViewBindingAccessException is thrown.
        val currentBinding = binding ?: throw ViewBindingAccessException.instance
        (currentBinding as ConfirmBinding).run {
            buttonConfirmPayment.setOnClickListener {
                viewModel.onConfirm()
            }

            buttonChangePaymentMethod.setOnClickListener {
                viewModel.onChangePaymentMethod()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.setActive(LoadState.STORED)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setActive(LoadState.SUCCESS)
    }

    override fun injectDependencies() {
        // If no payment component is held, viewModelFactory is left unassigned.
        ComponentHolder.payComponent?.let {
            viewModelFactory = it.viewModelFactory()
        }
    }
}
