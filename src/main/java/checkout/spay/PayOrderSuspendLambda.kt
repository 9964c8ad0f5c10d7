/*
 * Collects the request runner into a BindingConsumer for param, with task source 2 when caseId is
 * 0 and 1 otherwise.
 */
package checkout.spay

import payment.flow.RequestRunner

internal class PayOrderSuspendLambda(
    private val flow: RequestRunner<*>,
    private val param: SettingsBinding,
    private val caseId: Int
) {

    suspend fun run() {
        val taskSource = if (caseId == 0) 2 else 1
        flow.collect(BindingConsumer(param, taskSource))
    }
}
