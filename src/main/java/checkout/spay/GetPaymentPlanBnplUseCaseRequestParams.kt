/*
 * Pairs an authorization string with the BNPL payment plan request body.
 */
package checkout.spay

import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

data class GetPaymentPlanBnplUseCaseRequestParams(
        val authorization: String,
        val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody
)
