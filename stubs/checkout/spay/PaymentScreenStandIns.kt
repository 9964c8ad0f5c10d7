// Stand-ins for the parts of the bank pay SDK's payment screen (PaymentFragment) and its user row
// (UserInfoDelegate) that no file holds and that can't be had: the binding, the list adapters, the
// state collectors, the user row and the SDK's image loader. Only the members those files call.
package checkout.spay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import spay.sdk.view.SpayUserDataCompositeView

/** Clicks on a row sooner than this many milliseconds after the last accepted one are dropped. */
const val ITEM_DEBOUNCE_DELAY = 500L

/** The payment screen's views. */
class PaymentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val title: AppCompatTextView,
    @JvmField val subtitle: AppCompatTextView,
    @JvmField val button: MaterialButton,
    @JvmField val methodsRecycler: RecyclerView,
    @JvmField val cardsRecycler: RecyclerView,
    @JvmField val userDataView: SpayUserDataCompositeView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The payment screen's row clicks: each goes to the screen's view model as an action. */
class PaymentItemClicks(private val fragment: PaymentFragment, val kind: Int) : CardItemFactory() {
    override fun onBannerClicked(item: SingleHelperBannerItem) = fragment.processAction(item)

    fun onResult(item: Any, same: Any) = fragment.processAction(item)
}

/** The payment screen's row click handler of the given kind. */
fun CardItemFactory(fragment: PaymentFragment, kind: Int): CardItemFactory = PaymentItemClicks(fragment, kind)

/** A row click; only the payment screen's handlers take it. */
fun CardItemFactory.onResult(item: Any, same: Any) {
    (this as? PaymentItemClicks)?.onResult(item, same)
}

/** The diffing of the payment screen's lists; every kind compares items by equality. */
fun ItemDiffCallback(kind: Int): ItemDiffCallback = ItemDiffCallback()

/** The swipe handling of the payment screen's methods list: no row moves (the SDK's can't be had). */
fun SwipeCallback(): ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = makeMovementFlags(0, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}

fun SwipeCallbackHelper(callback: ItemTouchHelper.Callback): ItemTouchHelper = ItemTouchHelper(callback)

/** The help banner row of the payment screen's methods list. */
internal typealias SPayCardsAdapterDelegate2 = SPayCardsAdapterDelegate

/** A list whose rows are shown by delegates, plain or typed; each item goes to the first that takes it. */
open class DelegatesAdapter(diff: ItemDiffCallback, vararg delegates: Any) :
    ListAdapter<Any, BindingViewHolder>(diff) {
    constructor(vararg delegates: Any) : this(ItemDiffCallback(), *delegates)

    private val rows = delegates.toList()

    override fun getItemViewType(position: Int): Int = rows.indexOfFirst {
        when (it) {
            is CardsAdapterDelegate -> it.isForItem(getItem(position))
            is checkout.spay.generic.CardsAdapterDelegate<*, *> -> it.isItemType(getItem(position))
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = when (val row = rows[viewType]) {
        is CardsAdapterDelegate -> row.createViewHolder(parent)
        else -> (row as checkout.spay.generic.CardsAdapterDelegate<*, *>).createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val row = rows[holder.itemViewType]) {
            is CardsAdapterDelegate -> row.bindItem(holder.itemViewBinding, getItem(position))
            else -> (row as checkout.spay.generic.CardsAdapterDelegate<*, *>).bindAny(holder.itemViewBinding, getItem(position))
        }
    }

    /** Shows these items in place of the current ones (the payment screen's collectors hand them on untyped). */
    @Suppress("UNCHECKED_CAST")
    fun submitItems(items: List<*>) = submitList(items as List<Any>)
}

/** The payment screen's cards list; the SDK's card rows can't be had, so it shows none. */
class CardsAdapter(factory: CardItemFactory, diff: ItemDiffCallback) : DelegatesAdapter(diff)

/** The payment methods rows; the SDK's method rows can't be had, so it takes no item. */
class PaymentMethodDelegate(val factory: CardItemFactory) :
    CardsAdapterDelegate({ inflater, parent, attach -> UserInfoInflater.inflater(inflater, parent, attach) }) {
    override fun isForItem(item: Any): Boolean = false

    override fun getItemId(item: Any): Int = item.hashCode()

    override fun bindItem(viewBinding: ViewBinding, item: Any) = Unit
}

/** Collects one of the payment screen's states into the screen: sPayResume picks the collector for [kind]. */
class ObserveStateCoroutine(
    private val fragment: PaymentFragment,
    private val flow: Flow<Any?>,
    continuation: Continuation<*>?,
    private val target: PaymentFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.sPayResume(fragment, kind)
    }
}

/** Collects the payment screen's effects with its binding and context; the SDK's handling can't be had. */
@Suppress("UNUSED_PARAMETER")
fun PaymentFlowCoroutine(
    fragment: PaymentFragment,
    effects: Flow<Any?>,
    continuation: Continuation<*>?,
    binding: PaymentBinding,
    context: Context,
    kind: Int,
): suspend CoroutineScope.() -> Unit = { effects.collect { } }

/** The user row: avatar, name and subtitle. */
data class UserInfoItem(val avatarUrl: String?, val title: String?, val subtitle: String?)

class UserInfoItemBinding(
    private val rootView: LinearLayout,
    @JvmField val avatar: ImageView,
    @JvmField val title: AppCompatTextView,
    @JvmField val subtitle: AppCompatTextView,
    @JvmField val spaySrihClRoot: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

/** Builds the user row's views. */
object UserInfoInflater {
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> UserInfoItemBinding = { inflater, parent, attach ->
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.HORIZONTAL
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val avatar = ImageView(context)
        val texts = LinearLayout(context)
        texts.orientation = LinearLayout.VERTICAL
        val title = AppCompatTextView(context)
        val subtitle = AppCompatTextView(context)
        texts.addView(title)
        texts.addView(subtitle)
        root.addView(avatar)
        root.addView(texts)
        if (attach) parent?.addView(root)
        UserInfoItemBinding(root, avatar, title, subtitle, root)
    }
}

/** The SDK's component under the name the user row reads it by. */
typealias SdkComponent = SdkComponentImpl

/** The context and image loader the SDK's rows load pictures with. */
class ImageLoaderProvider(val context: Context, val imageLoader: coil.ImageLoader)

fun SdkComponentImpl.imageLoaderProvider(): ImageLoaderProvider =
    imageComponent().let { ImageLoaderProvider(it.context, it.imageLoader as coil.ImageLoader) }

/** The payment screen's view model, under the name the screen's click handlers call it by. */
fun PaymentFragment.getViewModel(): checkout.spay.payment.PaymentViewModel = viewModel

/** The payment screen's BNPL clicks. */
sealed class BnplAction {
    object ItemSelected : BnplAction()

    object ViewClicked : BnplAction()
}

/** A helper banner the user tapped on the payment screen. */
class HelperBannerClickedEvent(val banner: HelperBannerContract)
