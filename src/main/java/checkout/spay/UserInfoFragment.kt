/*
 * Builds the profile screen's binding, loads the session and starts collecting the view model
 * state. createBinding inflates the layout and checks that both required text views exist before
 * building the binding.
 */
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.dispatch.FlowBlock
import payment.flow.RequestRunner
import kotlinx.coroutines.launch

class UserInfoFragment : BaseFragment2<ProfileViewModel, ProfileBinding>() {
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_user_info, null, false) as LinearLayoutCompat
        // A missing view throws NullPointerException with its resource name, so a layout mismatch
        // fails at inflation.
        val title = ViewBindings.a(R.id.spay_user_info_title, view) as AppCompatTextView?

        if (title != null) {
            val headline = ViewBindings.a(R.id.spay_user_info_headline, view) as AppCompatTextView?

            if (headline != null) {
                return ProfileBinding(0, view)
            }

            val idName = view.resources.getResourceName(R.id.spay_user_info_headline)
            throw NullPointerException("Missing required view with ID: ".plus(idName))
        } else {
            val idName = view.resources.getResourceName(R.id.spay_user_info_title)
            throw NullPointerException("Missing required view with ID: ".plus(idName))
        }
    }

    override fun getBindingClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun loadSession() {
        val appComponent = ComponentHolder.payComponent
        // With no component the existing session stays unchanged.
        if (appComponent != null) {
            this.sessionState = appComponent.provideSessionState()
        }
    }

    override fun observeState() {
        val state = viewModel.state
        val requestRunner = RequestRunner(state, 2)
        // Launched in lifecycleScope, so collection is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(block = FlowBlock(this, requestRunner, null, this, 12).asLaunchBlock())
    }
}
