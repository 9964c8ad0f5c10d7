// Stand-in for the bank pay SDK's card-payment step (checkout.spay.Ec), which can't be had: its
// event sink, settings and response handler, and the request it sends. Billing is not rebuilt, so
// the request gets no response.
package checkout.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class Ec {
    /** Where the step posts its events. */
    @JvmField
    val g: Any? = O2_2()

    /** The SDK's settings for this payment. */
    @JvmField
    val c_2: Any? = Jb()

    /** Handles a response once one came. */
    @JvmField
    val i = ResponseHandler()

    class ResponseHandler {
        @Suppress("UNUSED_PARAMETER")
        fun x(response: Re, context: CoroutineContext, completion: Continuation<*>): Any? = Unit
    }

    companion object {
        /** Sends the payment request; no payment service answers, so there is no response. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun g(step: Ec, request: K_2, params: o8, completion: Continuation<*>): Any? = null
    }
}
