/*
 * Shows the payment result screen. It builds its binding by hand from the result layout and takes
 * its view-model factory from the shared pay component. Each value emitted from the view model's
 * screen state wires the back button and plays a success sound. Collection runs only while the
 * view lifecycle is at least STARTED, and setupListeners needs the binding to exist.
 */
package checkout.spay

import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.quarorio.cards.presentation.core.ActionClickListener
import com.google.android.material.button.MaterialButton
import payment.flow.RequestRunner
import kotlinx.coroutines.launch

internal class ResultFragment : BaseFragment2<ResultViewModel, ResultBinding>() {

    /**
     * Checks each required child in turn and keeps the last id tried in viewId, so the exception
     * names the first missing view; textView and resultAnim are only checked to be present, not
     * stored.
     */
    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.result, null, false)
        val rootConstraint = root as ConstraintLayout
        var viewId = R.id.titleTextView
        val titleTextView = ViewBindings.findChildViewById<android.view.View>(root, viewId) as AppCompatTextView?
        if (titleTextView != null) {
            viewId = R.id.textView
            if (ViewBindings.findChildViewById<android.view.View>(root, viewId) as AppCompatTextView? != null) {
                viewId = R.id.resultAnim
                if (ViewBindings.findChildViewById<android.view.View>(root, viewId) as LottieAnimationView? != null) {
                    viewId = R.id.result_go_to_back
                    val goToBack = ViewBindings.findChildViewById<android.view.View>(root, viewId) as MaterialButton?
                    if (goToBack != null) return ResultBinding(rootConstraint, titleTextView, goToBack)
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into a readable
        // resource name for the message.
        val missingId = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun getViewModelType(): Class<ResultViewModel> = ResultViewModel::class.java

    override fun setupListeners() {
        // Fails fast when no binding is present instead of setting a listener on nothing.
        val binding = binding ?: throw ViewBindingErrors.NOT_INITIALIZED
        binding.goToBack.setOnClickListener(ActionClickListener(this, 20))
    }

    override fun injectDependencies() {
        val component = ComponentHolder.payComponent
        if (component != null) {
            // With no component, viewModelFactory keeps whatever value it already had.
            viewModelFactory = component.viewModelFactory()
        }
    }

    override fun observeState() {
        val resultFlow = RequestRunner(viewModel.screenState, 2)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emitted value triggers onSuccess, and the value itself is ignored.
                resultFlow.collect { onSuccess() }
            }
        }
    }

    /**
     * Runs on every emission, so the click listener is set again and the sound plays again each
     * time.
     */
    fun onSuccess() {
        setupListeners()
        val context = requireContext()
        val player = MediaPlayer.create(context, R.raw.success_sound)
        // Releasing the player in its own completion listener frees it once playback ends, because
        // no other reference to it is kept.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
