/*
 * Routes collected values into PaymentFragment views. Kind 0 submits a list to the concat adapter,
 * and kind 1 lets a ResultWrapper consume a BnplClickHandler. Kind 2 shows ClientData in the user
 * data view and makes that view clickable, and any other kind submits a card list. Both adapters
 * must be set before values arrive, or the non-null assertions throw. A missing binding throws
 * ViewBindingAccessException.instance.
 */
package checkout.spay

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

// Collects values for the payment screen; [kind] selects which value is handled.
class HelpersBinder(
    val binder: PaymentFragment,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                binder.concatAdapter!!.submitItems(list)
            }
            1 -> {
                val bnplClickResult = value as ResultWrapper
                val handler = BnplClickHandler(binder, 5)
                bnplClickResult.consume(handler)
            }
            2 -> {
                val orderDetailsByIdRequest = value as ClientData
                val paymentsBinding = binder.binding ?: throw ViewBindingAccessException.instance
                paymentsBinding.userDataView.setClientData(orderDetailsByIdRequest)

                val bindingForClick = binder.binding ?: throw ViewBindingAccessException.instance
                bindingForClick.userDataView.setOnClickListener(BnplClickHandler(binder, 3))
            }
            else -> {
                val list = value as List<*>
                val bindingForList = binder.binding ?: throw ViewBindingAccessException.instance
                // INVISIBLE keeps the recycler's layout space while the list is empty.
                bindingForList.cardsRecycler.visibility = if (list.isEmpty()) View.INVISIBLE else View.VISIBLE

                binder.adapter!!.submitItems(list)
            }
        }
    }
}
