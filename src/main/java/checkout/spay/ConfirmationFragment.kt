/*
 * Shows the payment confirmation screen. It inflates the confirmation layout, checks that its
 * title, subtitle, animation and two buttons are present, and keeps only the buttons in a
 * ConfirmationBinding. The view model is taken from LoadState.component. The first button's clicks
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

    override val bindingClass: Class<SPayInitViewModel>
        get() = SPayInitViewModel::class.java

    /**
     * Views are checked in a fixed order (title, subtitle, animation, first button, second
     * button), and missingId is updated before each check. When a result is null, control falls
     * out of the nesting with missingId naming that view, so the exception reports the first
     * missing one. The layout is inflated without a parent, and its root must be a
     * ConstraintLayout or the cast fails.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_fragment_confirmation, null, false)
        var missingId = R.id.confirmationTitle
        if (ViewBindings.a(R.id.confirmationTitle, view) as AppCompatTextView? != null) {
            missingId = R.id.confirmationSubtitle
            if (ViewBindings.a(R.id.confirmationSubtitle, view) as AppCompatTextView? != null) {
                missingId = R.id.confirmationAnimation
                if (ViewBindings.a(R.id.confirmationAnimation, view) as LottieAnimationView? != null) {
                    missingId = R.id.confirmationFirstButton
                    val firstButton = ViewBindings.a(R.id.confirmationFirstButton, view) as MaterialButton?
                    if (firstButton != null) {
                        missingId = R.id.confirmationSecondButton
                        val secondButton = ViewBindings.a(R.id.confirmationSecondButton, view) as MaterialButton?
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
     * If LoadState.component is null, viewModel is left as it was, and the click handlers below
     * then do nothing.
     */
    override fun initViewModel() {
        val sessionHolder = LoadState.component
        sessionHolder?.let {
            viewModel = it.viewModels.buildWayForecast()
        }
    }

    override fun setupListeners() {
        binding.firstButton.setOnClickListener {
            viewModel?.proceedToFailure()
        }

        binding.secondButton.setOnClickListener {
            viewModel?.proceedToPaymentComplete()
        }

        // The sound plays when the listeners are set up, not on a click, and it plays again each
        // time this method runs.
        MediaPlayer.create(requireContext(), R.raw.success).start()
    }

}
