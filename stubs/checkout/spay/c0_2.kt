// Stand-in for the bank pay SDK's retrying order step (checkout.spay.c0_2), which can't be had: the
// attempts made so far and the order request itself. Billing is not rebuilt, so the request sends
// nothing.
package checkout.spay

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class c0_2 {
    @JvmField
    var h = 0

    @Suppress("UNUSED_PARAMETER")
    fun q(request: GetPaymentOrderUseCaseRequestParams, collector: FlowCollector<Any?>, completion: Continuation<*>): Any? = Unit
}
