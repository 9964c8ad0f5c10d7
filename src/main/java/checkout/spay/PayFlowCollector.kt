/*
 * Collects a RequestRunner into a WebViewCallback whose result code comes from publicToken: 0 maps
 * to 2, 1 to 0, and anything else to 1.
 */
package checkout.spay

import payment.flow.RequestRunner

internal class PayFlowCollector(
    private val publicToken: Int,
    private val flow: RequestRunner<*>,
    private val callback: FragmentClickListener2,
) {
    suspend fun collect() {
        val resultCode = when (publicToken) {
            0 -> 2
            1 -> 0
            else -> 1
        }
        flow.collect(WebViewCallback(callback, resultCode))
    }
}
