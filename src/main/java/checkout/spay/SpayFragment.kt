/*
 * Shows an info screen with an image, title, text and button, backed by `SpayInfoViewModel`.
 * `createBinding` inflates the layout, checks the required children in order and throws with the
 * name of the first missing one. The image and title are checked but not kept in the binding.
 * Button clicks go to the view model, and `observeState` copies the view model's button text and
 * non-null description into the views.
 */
package checkout.spay

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SpayFragment :
    BaseFragment2<SpayInfoViewModel, FragmentSpayInfoBinding>() {

    override fun getViewModelType(): Class<SpayInfoViewModel> {
        return SpayInfoViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_info, null, false)
        val layout = view as ConstraintLayout
        // `missingId` always holds the id being checked next. Each view that is found advances it,
        // so on failure it names the first absent view; if only the title is missing, the message
        // names `spay_info_title`.
        var missingId = R.id.spay_info_image
        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.spay_info_image) as AppCompatImageView? != null) {
            missingId = R.id.spay_info_title
            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.spay_info_title) as AppCompatTextView? != null) {
                missingId = R.id.spay_info_text
                val textView = ViewBindings.findChildViewById<android.view.View>(view, R.id.spay_info_text) as AppCompatTextView?
                if (textView != null) {
                    missingId = R.id.spay_info_button
                    val button = ViewBindings.findChildViewById<android.view.View>(view, R.id.spay_info_button) as MaterialButton?
                    if (button != null) {
                        return FragmentSpayInfoBinding(layout, textView, button)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Inflation fails hard rather than returning a partial binding.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        // Throws if called while no binding exists.
        val binding = binding ?: throw ViewBindingAccessException.instance
        (binding as FragmentSpayInfoBinding).button.setOnClickListener { viewModel.onButtonClick() }
    }

    override fun injectDependencies() {
        // The view-model factory comes from the shared pay component.
        val component = ComponentHolder.payComponent
        // Without a component the factory is left unset.
        if (component != null) {
            viewModelFactory = component.viewModelFactory()
        }
    }

    override fun observeState() {
        val binding = binding ?: throw ViewBindingAccessException.instance
        val infoBinding = binding as FragmentSpayInfoBinding

        val buttonText = viewModel.buttonText
        // Collectors live in the view's lifecycleScope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { buttonText.collect { text -> infoBinding.button.text = text } }

        // Null descriptions are skipped, so the text view keeps its last value.
        val description = viewModel.description.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch { description.collect { text -> infoBinding.textView.text = text } }
    }
}
