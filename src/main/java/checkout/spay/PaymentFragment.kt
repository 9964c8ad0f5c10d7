/*
 * Hosts the payment screen. It builds a binding over the root and six child views of the
 * spay_payment layout, then sets up two lists. The cards list uses a CardsAdapter, and the methods
 * list uses a DelegatesAdapter built from user-info, payment-method and card delegates. Four view
 * model state flows and one effects flow are collected in the view's lifecycleScope. START and
 * STOP screen events follow the fragment's start and stop.
 */
package checkout.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import checkout.spay.payment.PaymentViewModel
import com.quarorio.cards.presentation.core.FragmentActionListener
import com.google.android.material.button.MaterialButton
import flow.ObservableFlow
import kotlinx.coroutines.launch
import spay.sdk.view.SpayUserDataCompositeView

class PaymentFragment : BaseFragment2<PaymentViewModel, PaymentBinding>() {

    /**
     * Both adapters stay null until setupRecyclerViews assigns them.
     */
    var concatAdapter: DelegatesAdapter? = null
    var adapter: CardsAdapter? = null

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_payment, null, false)
        // id is updated before each findChildViewById, so a failure reports the name of the view
        // that was missing.
        var id = R.id.spay_payment_title
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_payment_title)
        if (titleView != null) {
            id = R.id.spay_payment_subtitle
            val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_payment_subtitle)
            if (subtitleView != null) {
                // The root is cast once both text views are found; a root that is not a
                // ConstraintLayout throws ClassCastException here.
                val root = view as ConstraintLayout
                id = R.id.spay_payment_button
                val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_payment_button)
                if (button != null) {
                    id = R.id.spay_payment_methods
                    val methodsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.spay_payment_methods)
                    if (methodsRecycler != null) {
                        id = R.id.spay_payment_cards
                        val cardsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.spay_payment_cards)
                        if (cardsRecycler != null) {
                            id = R.id.spay_payment_user_data
                            val userDataView =
                                    ViewBindings.findChildViewById<SpayUserDataCompositeView>(view, R.id.spay_payment_user_data)
                            if (userDataView != null) {
                                return PaymentBinding(
                                        root,
                                        titleView,
                                        subtitleView,
                                        button,
                                        methodsRecycler,
                                        cardsRecycler,
                                        userDataView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<PaymentViewModel> {
        return PaymentViewModel::class.java
    }

    override fun setListeners() {
        val binding = this.binding ?: throw ViewBindingAccessException.instance
        binding.button.setOnClickListener(FragmentActionListener(this, 14))
    }

    override fun restoreSession() {
        // Without a component holder, sessionState is left unchanged.
        val holder = LoadState.componentHolder
        if (holder != null) {
            val component = holder.component
            sessionState = component.provideSessionState()
            component.imageLoaderProvider()
        }
    }

    override fun observeViewModel() {
        // requireContext throws IllegalStateException if the fragment is not attached; the context
        // is captured here for the effects coroutine.
        val context = requireContext()
        val binding = this.binding ?: throw ViewBindingAccessException.instance
        // Each flow is collected in its own coroutine on the view's lifecycleScope, so all of them
        // are cancelled when the fragment's view is destroyed.
        val cardsState = ObservableFlow(viewModel.cardsState, 2)
        // Each ObserveStateCoroutine receives a distinct final index paired with its flow: cards
        // 0, methods 1, user info 2, bonus 3.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveStateCoroutine(this, cardsState, null, this, 0))
        val userInfoState = ObservableFlow(viewModel.userInfoState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveStateCoroutine(this, userInfoState, null, this, 2))
        val bonusState = ObservableFlow(viewModel.bonusState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveStateCoroutine(this, bonusState, null, this, 3))
        val methodsState = ObservableFlow(viewModel.methodsState, 2)
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveStateCoroutine(this, methodsState, null, this, 1))
        // Effects are passed straight from viewModel.effects rather than wrapped in
        // ObservableFlow, and their coroutine also receives the binding and the context.
        viewLifecycleOwner.lifecycleScope.launch(block = PaymentFlowCoroutine(this, viewModel.effects, null, binding, context, 1))
    }

    override fun setupRecyclerViews() {
        // Each CardItemFactory is built with this fragment and a distinct index (0, 1, 4, 2), one
        // per list or delegate.
        adapter =
                CardsAdapter(CardItemFactory(this, 0), ItemDiffCallback(1))
        val paymentBinding = binding ?: throw ViewBindingAccessException.instance
        val cardsRV = paymentBinding.cardsRecycler
        cardsRV.adapter = adapter
        cardsRV.addOnItemTouchListener(ScrollBlockingTouchListener(0))

        // Each delegate's isItemType limits what it binds; for example, UserInfoDelegate accepts
        // only UserInfoItem.
        concatAdapter =
                DelegatesAdapter(UserInfoDelegate(CardItemFactory(this, 1)), PaymentMethodDelegate(
                        CardItemFactory(this, 4)
                ), SPayCardsAdapterDelegate2(
                        CardItemFactory(this, 2)
                ))
        val methodsRV = paymentBinding.methodsRecycler
        methodsRV.adapter = concatAdapter

        // SpacingItemDecoration adds view_margin_horizontal pixels to the right of every item
        // except the last.
        val itemDecoration = SpacingItemDecoration(
                methodsRV.context.resources.getDimensionPixelSize(R.dimen.view_margin_horizontal)
        )
        methodsRV.addItemDecoration(itemDecoration)

        // Swipe handling is attached to the methods list only.
        SwipeCallbackHelper(SwipeCallback()).attachToRecyclerView(methodsRV)
    }

    override fun onStart() {
        super.onStart()
        // START is sent on every onStart and STOP on every onStop.
        viewModel.onEvent(ScreenEvent.START)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(ScreenEvent.STOP)
    }
}
