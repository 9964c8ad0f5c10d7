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
        val view = layoutInflater.inflate(2131558669, null, false)
        // id always holds the view being looked up, so a failure reports the resource name of the
        // first missing view.
        var id = 2131362899
        // Every required view must be present before the binding is built. The first missing one
        // leaves this block and falls through to the throw at the end.
        run lookup@{
            val actionButton = ViewBindings.a<MaterialButton>(2131362899, view) ?: return@lookup
            id = 2131362900
            val cardView = ViewBindings.a<CardView>(2131362900, view) ?: return@lookup
            id = 2131362907
            val headerText = ViewBindings.a<AppCompatTextView>(2131362907, view) ?: return@lookup
            id = 2131362960
            val payButton = ViewBindings.a<MaterialButton>(2131362960, view) ?: return@lookup
            id = 2131362961
            val recyclerView = ViewBindings.a<RecyclerView>(2131362961, view) ?: return@lookup
            id = 2131363033
            val firstSectionView = ViewBindings.a<View>(2131363033, view) ?: return@lookup
            val firstSection = SectionBinding.fromView(firstSectionView)
            id = 2131363034
            val secondSectionView = ViewBindings.a<View>(2131363034, view) ?: return@lookup
            val secondSection = SectionBinding.bind(secondSectionView)
            id = 2131363035
            val includedLayout = ViewBindings.a<View>(2131363035, view) ?: return@lookup
            // innerId does the same for children of the included layout. Its name is resolved
            // through that layout's resources.
            var innerId = 2131362987
            run included@{
                // These three children are only checked for presence and are not passed into the
                // binding.
                ViewBindings.a<AppCompatImageView>(2131362987, includedLayout) ?: return@included
                innerId = 2131362988
                ViewBindings.a<AppCompatTextView>(2131362988, includedLayout) ?: return@included
                innerId = 2131362989
                ViewBindings.a<AppCompatTextView>(2131362989, includedLayout) ?: return@included
                // Throws ClassCastException if the included layout's root is not a
                // ConstraintLayout.
                includedLayout as ConstraintLayout
                id = 2131363047
                val firstLabel = ViewBindings.a<AppCompatTextView>(2131363047, view) ?: return@lookup
                id = 2131363048
                val secondLabel = ViewBindings.a<AppCompatTextView>(2131363048, view) ?: return@lookup
                id = 2131363049
                val thirdLabel = ViewBindings.a<AppCompatTextView>(2131363049, view) ?: return@lookup
                id = 2131363050
                val saveBankCardSwitcher = ViewBindings.a<AppCompatCheckBox>(2131363050, view) ?: return@lookup
                id = 2131363051
                // This view and the next one are only checked for presence and are not passed into
                // the binding.
                ViewBindings.a<FrameLayout>(2131363051, view) ?: return@lookup
                id = 2131363052
                ViewBindings.a<ConstraintLayout>(2131363052, view) ?: return@lookup
                // The inflated root must be a NestedScrollView, or the cast throws.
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
        // When no holder is set, session keeps its current value.
        val holder = LoadState.componentHolder
        if (holder != null) {
            session = holder.component.provideSessionState()
        }
    }

    override fun setupClickListeners() {
        // Must run after the binding exists, otherwise ViewBindingAccessException.instance is thrown.
        val binding = (_binding ?: throw ViewBindingAccessException.instance) as SettingsBinding
        binding.payButton.setOnClickListener(ClickHandler(this, 0))
        binding.actionButton.setOnClickListener(ClickHandler(this, 1))
        binding.cardView.setOnClickListener(ClickHandler(this, 2))
        binding.saveBankCardSwitcher.setOnCheckedChangeListener(SwitchCheckListener(binding, this))
    }

    override fun observeViewModel() {
        val binding = (_binding ?: throw ViewBindingAccessException.instance) as SettingsBinding
        val amountState = viewModel.amountState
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
        viewLifecycleOwner.lifecycleScope.launch(block = StateCollector(this, titleSource, null, this, 1))
        val statusState = viewModel.statusState
        val statusSource = FlowWrapper(statusState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = StateCollector(this, statusSource, null, this, 0))
        val buttonsState = viewModel.buttonsState
        val buttonsSource = FlowWrapper(buttonsState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = BindingCollector(this, buttonsSource, null, binding, this, 6))
        val errorsState = viewModel.errorsState
        lifecycleScope.launch(block = FlowBlock(this, errorsState, null, this, 27).asLaunchBlock())
        val loadingState = viewModel.loadingState
        viewLifecycleOwner.lifecycleScope.launch(block = FlowBlock(this, loadingState, null, binding, 7).asLaunchBlock())
    }

    override fun onViewReady() {
        setupClickListeners()
    }
}
