/*
 * Builds the graph page from its layout, checking each required child view in a fixed order and
 * failing with the first one that is absent. Its two buttons get GraphDismissClickListener
 * instances, type 1 on the primary button and type 0 on the secondary one. Two coroutines collect
 * the view model's profile and order state and hand each value, together with the binding, to a
 * StateListenerHandler. Start and stop are reported to the view model as lifecycle events.
 * clearSession takes the SDK container's current session before releasing its controller.
 */
package checkout.spay

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import flow.ObservableFlow
import kotlinx.coroutines.launch

class BnplGraphPageFragment :
    BaseFragment2<BnplGraphViewModel, BnplGraphPageBinding>() {

    // Viewの初期化
    override fun inflateBinding(): BnplGraphPageBinding {
        val view = layoutInflater.inflate(R.layout.spay_bnpl_graph_page, null, false)
        // 見つからなかった場合にエラーで報告するビューID
        var id = R.id.spay_graph_image
        // The image, the card and spay_graph_label are only checked for presence; none of them is
        // passed to the binding below.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.spay_graph_image) != null) {
            id = R.id.spay_graph_text
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_graph_text)
            if (textView != null) {
                id = R.id.spay_graph_card
                if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.spay_graph_card) != null) {
                    id = R.id.spay_graph_button_secondary
                    val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_graph_button_secondary)
                    if (secondaryButton != null) {
                        id = R.id.spay_graph_button_primary
                        val primaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.spay_graph_button_primary)
                        if (primaryButton != null) {
                            id = R.id.spay_graph_shape_image
                            val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.spay_graph_shape_image)
                            if (imageView != null) {
                                id = R.id.spay_graph_label
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.spay_graph_label) != null) {
                                    id = R.id.spay_graph_label_first
                                    val firstLabel = ViewBindings.findChildViewById<TextView>(view, R.id.spay_graph_label_first)
                                    if (firstLabel != null) {
                                        id = R.id.spay_graph_label_second
                                        val secondLabel = ViewBindings.findChildViewById<TextView>(view, R.id.spay_graph_label_second)
                                        if (secondLabel != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is not a ConstraintLayout.
                                            return BnplGraphPageBinding(
                                                view as ConstraintLayout,
                                                textView,
                                                secondaryButton,
                                                primaryButton,
                                                imageView,
                                                firstLabel,
                                                secondLabel
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // [Android] ViewModelの取得
    override fun getViewModelClass(): Class<BnplGraphViewModel> = BnplGraphViewModel::class.java

    // [Android] リスナーのバインド
    override fun bindListeners() {
        // With no binding this throws ViewBindingAccessException.instance, so it must run only
        // while the view exists.
        val primaryButton = (_binding ?: throw ViewBindingAccessException.instance).primaryButton
        // Each listener gets its own empty ObjectRef and this fragment, and the two differ only in
        // their type number.
        primaryButton.setOnClickListener(
            GraphDismissClickListener(
                kotlin.jvm.internal.Ref.ObjectRef<Any?>(),
                this,
                1
            )
        )
        val secondaryButton = (_binding ?: throw ViewBindingAccessException.instance).secondaryButton
        secondaryButton.setOnClickListener(
            GraphDismissClickListener(
                kotlin.jvm.internal.Ref.ObjectRef<Any?>(),
                this,
                0
            )
        )
    }

    /**
     * When there is no container, nothing is released and session keeps its earlier value.
     */
    override fun clearSession() {
        val container = SrbParser.container
        if (container != null) {
            val controller = container.controller
            // [SDK] UIコンテナ参照解除
            session = controller.currentSession()
            // The session is stored before release is called on the controller.
            controller.release()
        }
    }

    // [Android] ViewModelのオブザーバー登録
    override fun bindViewModelObservers() {
        // requireContext throws IllegalStateException if the fragment is detached; one context is
        // shared by every handler built below.
        val localWidgetFactory = requireContext()

        // Both collectors capture this one binding instance rather than reading _binding again
        // later.
        val binding = _binding ?: throw ViewBindingAccessException.instance

        // プロフィールステート監視
        val profileStateFlow = ObservableFlow(viewModel.profileState, 2)
        // Runs in the view's lifecycleScope and stops when the view is destroyed. A new
        // handler is built for each emission.
        viewLifecycleOwner.lifecycleScope.launch {
            profileStateFlow.collect {
                StateListenerHandler(localWidgetFactory).handleLoanProfileState(it, binding)
            }
        }
        // オーダー状態監視
        val orderStateFlow = ObservableFlow(viewModel.orderState, 2)
        // Same as the profile collector: tied to the view lifecycle, with a new handler built for
        // each order state.
        viewLifecycleOwner.lifecycleScope.launch {
            orderStateFlow.collect {
                StateListenerHandler(localWidgetFactory).handleOrderState(it, binding)
            }
        }
    }

    // [Android] リスナーの再登録
    override fun refreshListeners() {
        // This replaces the click listeners on both buttons with new instances.
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        // [Android] ライフサイクルイベント通知
        viewModel.dispatch(LifecycleEvent.AppStart)
    }

    override fun onStop() {
        // [Android] ライフサイクルイベント通知
        viewModel.dispatch(LifecycleEvent.AppStop)
        // The stop event is dispatched before super.onStop, so it goes out while the fragment is
        // still in the started state.
        super.onStop()
    }
}
