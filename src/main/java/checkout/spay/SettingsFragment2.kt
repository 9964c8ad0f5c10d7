/*
 * Inflates the settings layout into a binding, attaches click and checkbox listeners to its
 * controls, and collects several view-model flows in coroutines that update the views.
 * createBinding checks each required view in turn and throws a NullPointerException naming the
 * first one missing. restoreSession copies session state from LoadState's component holder when
 * one is present.
 */
package checkout.spay

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.dispatch.FlowBlock
import com.google.android.material.button.MaterialButton
import checkout.spay.SettingsStateCollector as StateCollector
import flow.ObservableFlow as FlowWrapper
import kotlinx.coroutines.launch

class SettingsFragment2 : BaseFragment2<SettingsViewModel, SettingsBinding>() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_settings, null, false)
        // id always names the view being looked up, so a null lookup's return@lookup lands on the
        // final throw with that view's resource name. For example, a missing card leaves id at
        // spay_settings_card.
        var id = R.id.spay_settings_action_button
        run lookup@{
            val actionButton = ViewBindings.a<MaterialButton>(R.id.spay_settings_action_button, view) ?: return@lookup
            id = R.id.spay_settings_card
            val cardView = ViewBindings.a<CardView>(R.id.spay_settings_card, view) ?: return@lookup
            id = R.id.spay_settings_header
            val headerText = ViewBindings.a<AppCompatTextView>(R.id.spay_settings_header, view) ?: return@lookup
            id = R.id.spay_settings_pay_button
            val payButton = ViewBindings.a<MaterialButton>(R.id.spay_settings_pay_button, view) ?: return@lookup
            id = R.id.spay_settings_recycler
            val recyclerView = ViewBindings.a<RecyclerView>(R.id.spay_settings_recycler, view) ?: return@lookup
            id = R.id.spay_settings_first_section
            val firstSectionView = ViewBindings.a<View>(R.id.spay_settings_first_section, view) ?: return@lookup
            // Both sections go into SettingsBinding as nested bindings rather than as raw views.
            val firstSection = SectionBinding.fromView(firstSectionView)
            id = R.id.spay_settings_second_section
            val secondSectionView = ViewBindings.a<View>(R.id.spay_settings_second_section, view) ?: return@lookup
            val secondSection = SectionBinding.bind(secondSectionView)
            id = R.id.spay_settings_included
            val includedLayout = ViewBindings.a<View>(R.id.spay_settings_included, view) ?: return@lookup
            // Children of the included layout are tracked with innerId instead, and a null here
            // exits only the included block, so the throw after it reports innerId.
            var innerId = R.id.spay_settings_included_icon
            run included@{
                // These three children are checked for presence only and are not kept in the
                // binding.
                ViewBindings.a<AppCompatImageView>(R.id.spay_settings_included_icon, includedLayout) ?: return@included
                innerId = R.id.spay_settings_included_title
                ViewBindings.a<AppCompatTextView>(R.id.spay_settings_included_title, includedLayout) ?: return@included
                innerId = R.id.spay_settings_included_subtitle
                ViewBindings.a<AppCompatTextView>(R.id.spay_settings_included_subtitle, includedLayout) ?: return@included
                // An included root that is not a ConstraintLayout fails here with
                // ClassCastException instead of the missing-view error.
                includedLayout as ConstraintLayout
                // These lookups sit inside the included block but use return@lookup, so their
                // failures are reported through the outer id like the earlier ones.
                id = R.id.spay_settings_label_1
                val firstLabel = ViewBindings.a<AppCompatTextView>(R.id.spay_settings_label_1, view) ?: return@lookup
                id = R.id.spay_settings_label_2
                val secondLabel = ViewBindings.a<AppCompatTextView>(R.id.spay_settings_label_2, view) ?: return@lookup
                id = R.id.spay_settings_label_3
                val thirdLabel = ViewBindings.a<AppCompatTextView>(R.id.spay_settings_label_3, view) ?: return@lookup
                id = R.id.spay_settings_save_card
                val saveBankCardSwitcher = ViewBindings.a<AppCompatCheckBox>(R.id.spay_settings_save_card, view) ?: return@lookup
                id = R.id.spay_settings_frame
                // The frame and constraint views are likewise only required to exist.
                ViewBindings.a<FrameLayout>(R.id.spay_settings_frame, view) ?: return@lookup
                id = R.id.spay_settings_constraint
                ViewBindings.a<ConstraintLayout>(R.id.spay_settings_constraint, view) ?: return@lookup
                // Reached only when every lookup succeeded; the root is cast to NestedScrollView,
                // so the layout root must be one.
                return SettingsBinding(
                    view as NestedScrollView, actionButton, cardView, headerText, payButton, recyclerView,
                    firstSection, secondSection, firstLabel, secondLabel, thirdLabel, saveBankCardSwitcher
                )
            }
            // A view inside the included layout is missing
            val resourceName = includedLayout.resources.getResourceName(innerId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun viewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun restoreSession() {
        val holder = LoadState.componentHolder
        // With no component holder, session keeps whatever value it already had.
        if (holder != null) {
            session = holder.component.provideSessionState()
        }
    }

    override fun setupClickListeners() {
        // Must run after the binding exists, otherwise ViewBindingAccessException.instance is thrown.
        val binding = (_binding ?: throw ViewBindingAccessException.instance) as SettingsBinding
        // The integer given to ClickHandler selects a different behaviour for each of the three
        // clickable views.
        binding.payButton.setOnClickListener(ClickHandler(this, 0))
        binding.actionButton.setOnClickListener(ClickHandler(this, 1))
        binding.cardView.setOnClickListener(ClickHandler(this, 2))
        binding.saveBankCardSwitcher.setOnCheckedChangeListener(SwitchCheckListener(binding, this))
    }

    override fun observeViewModel() {
        val binding = (_binding ?: throw ViewBindingAccessException.instance) as SettingsBinding
        val amountState = viewModel.amountState
        // Every state except errors and loading is wrapped in FlowWrapper with the same argument 2
        // before collection, while errors and loading go straight to FlowBlock.
        val amountSource = FlowWrapper(amountState, 2)
        // Each state is collected in its own coroutine. Those that write into the views run on the
        // view's lifecycleScope, so they stop when the view is destroyed; the errors collector runs
        // on the fragment's lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch(block = ValueCollector(this, amountSource, null, binding, 1))
        val cardState = viewModel.cardState
        val cardSource = FlowWrapper(cardState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = ValueCollector(this, cardSource, null, binding, 2))
        val titleState = viewModel.titleState
        val titleSource = FlowWrapper(titleState, 2)
        // The title and status collectors target the fragment rather than the binding and differ
        // only by their last argument.
        viewLifecycleOwner.lifecycleScope.launch(block = StateCollector(this, titleSource, null, this, 1))
        val statusState = viewModel.statusState
        val statusSource = FlowWrapper(statusState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = StateCollector(this, statusSource, null, this, 0))
        val buttonsState = viewModel.buttonsState
        val buttonsSource = FlowWrapper(buttonsState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = BindingCollector(this, buttonsSource, null, binding, this, 6))
        val errorsState = viewModel.errorsState
        // With the fragment's own scope, error collection carries on across view recreation until
        // the fragment itself is destroyed.
        lifecycleScope.launch(block = FlowBlock(this, errorsState, null, this, 27).asLaunchBlock())
        val loadingState = viewModel.loadingState
        viewLifecycleOwner.lifecycleScope.launch(block = FlowBlock(this, loadingState, null, binding, 7).asLaunchBlock())
    }

    /**
     * Only the listeners are set up here; observeViewModel is not called from this method.
     */
    override fun onViewReady() {
        setupClickListeners()
    }
}
