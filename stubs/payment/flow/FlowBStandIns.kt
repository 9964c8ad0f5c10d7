// Stand-ins for the bank pay SDK parts (can't be had) that the merged payment coroutine reaches
// from this package: its pay button and the button's state collector, and the members it calls on
// the SDK's classes that the tree's classes under those names lack (only those members).
package payment.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import checkout.spay.ActionMarker
import checkout.spay.BaseSPayViewModel2
import checkout.spay.BnplPaymentCoroutine
import checkout.spay.EventSinkImpl
import checkout.spay.PaymentDataHolder
import checkout.spay.PaymentViewModel
import checkout.spay.PermissionType
import checkout.spay.SPayInitViewModel
import java.util.WeakHashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.RedirectActivity

/** Stand-in: the SDK's pay button; its state is none until the SDK sets one. */
open class ButtonClickListener {
    open val state: Any? = null
}

/** Stand-in: collects the button's mapped state; the SDK's rendering can't be had. */
class FortuneFragmentClickListener(private val button: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** Stand-in: the action a view model keeps for its screen's button. */
class ActionHolder(val action: (() -> Unit)?)

/** No action is kept: the SDK's action holder can't be had. */
internal val SPayInitViewModel.actionHolder: ActionHolder? get() = null

internal val PaymentViewModel.actionHolder: ActionHolder? get() = null

/** A BNPL payment step's block is its body. */
internal suspend fun BnplPaymentCoroutine.block() = invoke()

/** Stand-in: the SDK's payment data load, which can't be had. */
internal suspend fun PaymentDataHolder.load() = Unit

/** Stand-in: the SDK's reducer step, which can't be had. */
internal fun PermissionType.run() = Unit

/** Stand-in: a marker's collection, which the SDK alone runs. */
internal suspend fun ActionMarker.collect() = Unit

internal fun EventSinkImpl.post(event: Any) = send(event)

/** The redirect activity's view model: its event sink. */
class RedirectViewModel : ViewModel() {
    val eventSink = EventSinkImpl()
}

internal val RedirectActivity.viewModel: RedirectViewModel
    get() = ViewModelProvider(this)[RedirectViewModel::class.java]

private val selections = WeakHashMap<BaseSPayViewModel2, MutableStateFlow<List<Any?>>>()

/** The items selected on a view model's screen; none until one is picked. */
internal val BaseSPayViewModel2.selection: MutableStateFlow<List<Any?>>
    get() = synchronized(selections) { selections.getOrPut(this) { MutableStateFlow(emptyList()) } }
