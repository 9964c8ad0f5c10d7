/*
 * Shows the BNPL parts-order result screen. inflateBinding builds the binding after checking each
 * required child view, and setListeners wires the two buttons. restoreSession takes the view model
 * factory from the held component, and observeViewModel collects the view model's store.
 * setupViews fills the subtitle from the arguments and plays a success sound. The methods that
 * read binding throw ViewBindingAccessException when it is null, so they need a binding to be
 * present.
 */
package checkout.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.dispatch.FlowBlock
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.launch

internal class BnplPartsOrderFragment : BaseFragment2<SPayViewModel, BnplPartsOrderBinding>() {

    /** The order's arguments, which the BNPL web view use case is handed. */
    val payload: android.os.Bundle? get() = arguments

    override fun inflateBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.spay_bnpl_parts_order, null, false)
        // id tracks the view that is checked, for the error message
        var id = R.id.spay_bnpl_parts_subtitle
        val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_bnpl_parts_subtitle)
        if (subtitle != null) {
            // Each id is set before its lookup, so on failure the message names the first missing
            // view. For example, a missing title gives "Missing required view with ID: " followed
            // by the title's full resource name.
            id = R.id.spay_bnpl_parts_title
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_bnpl_parts_title)
            if (title != null) {
                id = R.id.spay_bnpl_parts_animation
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.spay_bnpl_parts_animation)
                if (animationView != null) {
                    id = R.id.spay_bnpl_parts_button
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_bnpl_parts_button)
                    if (button != null) {
                        id = R.id.spay_bnpl_parts_button_secondary
                        val button1 = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_bnpl_parts_button_secondary)
                        if (button1 != null) {
                            // A binding is returned only when all five lookups succeed. The root
                            // is cast to ConstraintLayout, which throws if the layout's root is
                            // another type.
                            return BnplPartsOrderBinding(
                                view as ConstraintLayout,
                                subtitle,
                                title,
                                button,
                                button1
                            )
                        }
                    }
                }
            }
        }
        val resName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resName)
    }

    override fun getViewModelClass(): Class<SPayViewModel> {
        return SPayViewModel::class.java
    }

    override fun setListeners() {
        val b = binding ?: throw ViewBindingAccessException.instance
        // The secondary button gets listener kind 0, and the primary button gets kind 1.
        b.button1.setOnClickListener(FragmentClickListener(this, 0))
        val b2 = binding ?: throw ViewBindingAccessException.instance
        b2.button.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun restoreSession() {
        val session = LoadState.componentHolder
        // With no held component, the factory is left unchanged.
        session?.let { viewModelFactory = it.component.viewModelFactory() }
    }

    override fun observeViewModel() {
        val flow = viewModel.store
        // Collection runs in the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = FlowBlock(this, flow, null, this, 8).asLaunchBlock())
    }

    override fun setupViews() {
        val binding = binding ?: throw ViewBindingAccessException.instance
        val subtitle = binding.subtitle
        // If the arguments or the "subTitle" key are missing, the subtitle is empty.
        val text = arguments?.getString("subTitle")
        subtitle.text = text ?: ""
        val context = requireContext()
        val player = MediaPlayer.create(context, R.raw.raw_payment_success)
        // The player releases itself once playback completes, so no reference needs to be kept for
        // cleanup.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
