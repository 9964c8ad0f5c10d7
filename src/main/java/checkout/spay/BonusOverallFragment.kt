/*
 * Shows a bonus overview screen: it inflates and checks its layout by hand, sends taps on the card
 * to an ActionClickListener, and feeds the view model's subtitle, title, bonus info and button
 * state into the binding through coroutines in the view lifecycle scope. A view model factory is
 * taken from LoadState's component holder when one exists. setupListeners and observeViewModel
 * both need the binding to be set first, or they throw. Each alert plays a bundled sound clip with
 * a new MediaPlayer.
 */
package checkout.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.dispatch.FlowBlock
import com.airbnb.lottie.LottieAnimationView
import com.quarorio.cards.presentation.core.ActionClickListener
import kotlinx.coroutines.launch
import payment.flow.RequestRunner
import spay.sdk.view.SpayBonusOverallCompositeView

class BonusOverallFragment : BaseFragment2<BonusOverallViewModel, BonusOverallBinding>() {

    override fun getViewModelClass(): Class<BonusOverallViewModel> =
        BonusOverallViewModel::class.java

    // Binds the layout by hand; the error names the id of the first view that is missing.
    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes; the root must be a ConstraintLayout or the cast below throws.
        val view = layoutInflater.inflate(R.layout.spay_bonus_overall, null, false)
        val root = view as ConstraintLayout
        // id always holds the view being looked up, so after any failed check it still names that
        // view for the error below.
        var id = R.id.spay_bonus_title
        val titleText: AppCompatTextView? = ViewBindings.a(id, view)
        if (titleText != null) {
            id = R.id.spay_bonus_subtitle
            val subtitleText: AppCompatTextView? = ViewBindings.a(id, view)
            if (subtitleText != null) {
                id = R.id.spay_bonus_amount
                val amountText: AppCompatTextView? = ViewBindings.a(id, view)
                if (amountText != null) {
                    id = R.id.spay_bonus_animation
                    // The animation and label views are only checked for presence; the binding
                    // keeps neither.
                    if (ViewBindings.a<LottieAnimationView>(id, view) != null) {
                        id = R.id.spay_bonus_view
                        val bonusView: SpayBonusOverallCompositeView? = ViewBindings.a(id, view)
                        if (bonusView != null) {
                            id = R.id.spay_bonus_label
                            if (ViewBindings.a<AppCompatTextView>(id, view) != null) {
                                id = R.id.spay_bonus_card
                                val cardView: CardView? = ViewBindings.a(id, view)
                                if (cardView != null) {
                                    return BonusOverallBinding(
                                        root,
                                        titleText,
                                        subtitleText,
                                        amountText,
                                        bonusView,
                                        cardView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the amount view is absent, the checks stop with id set to
        // spay_bonus_amount, and that resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupListeners() {
        val viewBinding = this.binding ?: throw ViewBindingErrors.NOT_INITIALIZED
        (viewBinding as BonusOverallBinding).cardView.setOnClickListener(ActionClickListener(this, 19))
    }

    override fun loadCachedData() {
        // When the holder is null, viewModelFactory keeps whatever value it already had.
        val holder = LoadState.componentHolder
        if (holder != null) {
            viewModelFactory = holder.component.viewModelFactory()
        }
    }

    override fun observeViewModel() {
        val viewBinding = (this.binding ?: throw ViewBindingErrors.NOT_INITIALIZED) as BonusOverallBinding
        val context = requireContext()

        val subtitleFlow = RequestRunner(viewModel.subtitle, 2)
        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed; the last argument differs between the subtitle and title collectors.
        viewLifecycleOwner.lifecycleScope.launch(block = BonusTextCollector(this, subtitleFlow, viewBinding, context, 0))

        val titleFlow = RequestRunner(viewModel.title, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = BonusTextCollector(this, titleFlow, viewBinding, context, 1))

        viewLifecycleOwner.lifecycleScope.launch(block = FlowBlock(this, viewModel.bonusInfo, viewBinding, 23).asLaunchBlock())

        viewLifecycleOwner.lifecycleScope.launch(block = FlowBlock(this, viewModel.buttonState, viewBinding, 9).asLaunchBlock())
    }

    override fun playAlertSound() {
        MediaPlayer.create(requireContext(), R.raw.on).apply {
            // Releasing on completion frees each player once the clip ends, since every call
            // creates a new one.
            setOnCompletionListener { it.release() }
            start()
        }
    }

}
