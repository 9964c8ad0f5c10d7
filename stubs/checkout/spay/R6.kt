// Stand-in for the bank pay SDK's payment-order view model (checkout.spay.R6), which can't be had:
// the device source, the merchant's data, the feature toggles, the settings and the order
// repository. Billing is not rebuilt, so the repository answers no order.
package checkout.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import spay.sdk.domain.model.MerchantData

class R6 {
    /** Where the device's address is looked up. */
    @JvmField
    val j: Any? = null

    @JvmField
    val f = OrderRepository()

    @JvmField
    val l = FeatureToggles()

    @JvmField
    val c: Any? = Jb()

    fun m(): MerchantData = MerchantData()

    class OrderRepository {
        @Suppress("UNUSED_PARAMETER")
        fun d(request: GetPaymentOrderUseCaseRequestParams, context: CoroutineContext, completion: Continuation<*>): Any? = null
    }
}
