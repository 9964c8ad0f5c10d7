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

    /**
     * Required children are checked in order. The first one missing throws, naming its resource.
     */
    override fun inflateBinding(): ViewBinding? {
        // The view is inflated without a parent. Its root must be a ConstraintLayout, or the cast
        // below fails.
        val view = layoutInflater.inflate(2131558670, null, false)
        // id tracks the view that is checked, for the error message
        var id = 2131363071
        val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363071)
        if (subtitle != null) {
            id = 2131363072
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363072)
            if (title != null) {
                id = 2131363073
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363073)
                if (animationView != null) {
                    id = 2131363074
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131363074)
                    if (button != null) {
                        id = 2131363075
                        val button1 = ViewBindings.findChildViewById<MaterialButton>(view, 2131363075)
                        if (button1 != null) {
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
        // At this point id holds the child whose lookup failed.
        val resName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resName)
    }

    override fun getViewModelClass(): Class<SPayViewModel> {
        return SPayViewModel::class.java
    }

    /**
     * binding is checked again before each listener. Listener kind 0 goes to button1 and kind 1 to
     * button.
     */
    override fun setListeners() {
        val b = binding ?: throw ViewBindingAccessException.instance
        b.button1.setOnClickListener(FragmentClickListener(this, 0))
        val b2 = binding ?: throw ViewBindingAccessException.instance
        b2.button.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun restoreSession() {
        val session = LoadState.componentHolder
        // With no session, viewModelFactory keeps its current value.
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
        val text = arguments?.getString("subTitle")
        // If the "subTitle" argument is missing, the subtitle is shown empty.
        subtitle.text = text ?: ""
        val context = requireContext()
        // The sound plays each time setupViews runs.
        val player = MediaPlayer.create(context, 2131951624)
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
