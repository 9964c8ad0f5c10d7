/*
 * Shows the payment confirmation screen. It inflates the confirmation layout, checks that its
 * title, subtitle, animation and two buttons are present, and keeps only the buttons in a
 * ConfirmationBinding. The view model comes from the SDK component's factory. The first button's clicks
 * lead it toward failure and the second's toward payment completion, and setting up the listeners
 * also plays the success sound.
 */
package checkout.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import spay.sdk.R

internal class ConfirmationFragment : BaseFragment2<SPayInitViewModel, ConfirmationBinding>(){

    override fun getViewModelType(): Class<SPayInitViewModel> = SPayInitViewModel::class.java

    /**
     * Views are checked in a fixed order (title, subtitle, animation, first button, second
     * button), and missingId is updated before each check. When a result is null, control falls
     * out of the nesting with missingId naming that view, so the exception reports the first
     * missing one. The layout is inflated without a parent, and its root must be a
     * ConstraintLayout or the cast fails.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_fragment_confirmation, null, false)
        var missingId = R.id.confirmationTitle
        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.confirmationTitle) as AppCompatTextView? != null) {
            missingId = R.id.confirmationSubtitle
            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.confirmationSubtitle) as AppCompatTextView? != null) {
                missingId = R.id.confirmationAnimation
                if (ViewBindings.findChildViewById<android.view.View>(view, R.id.confirmationAnimation) as LottieAnimationView? != null) {
                    missingId = R.id.confirmationFirstButton
                    val firstButton = ViewBindings.findChildViewById<android.view.View>(view, R.id.confirmationFirstButton) as MaterialButton?
                    if (firstButton != null) {
                        missingId = R.id.confirmationSecondButton
                        val secondButton = ViewBindings.findChildViewById<android.view.View>(view, R.id.confirmationSecondButton) as MaterialButton?
                        if (secondButton != null) {
                            return ConfirmationBinding(view as ConstraintLayout, firstButton, secondButton)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Without a component the view model comes from the default factory.
     */
    override fun injectDependencies() {
        val component = ComponentHolder.payComponent
        component?.let {
            viewModelFactory = it.viewModelFactory()
        }
    }

    override fun setupListeners() {
        val binding = binding as ConfirmationBinding? ?: throw ViewBindingAccessException.instance
        binding.firstButton.setOnClickListener {
            viewModel.proceedToFailure()
        }

        binding.secondButton.setOnClickListener {
            viewModel.proceedToPaymentComplete()
        }

        // The sound plays when the listeners are set up, not on a click, and it plays again each
        // time this method runs.
        MediaPlayer.create(requireContext(), R.raw.success).apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

}
