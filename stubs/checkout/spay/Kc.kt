// Stand-in for the bank pay SDK's retrying request step (checkout.spay.Kc), which can't be had:
// the attempts made so far and the request itself. Billing is not rebuilt, so the request sends
// nothing.
package checkout.spay

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class Kc {
    @JvmField
    var k = 0

    @Suppress("UNUSED_PARAMETER")
    fun q(request: F5, collector: FlowCollector<Any?>, completion: Continuation<*>): Any? = Unit
}
