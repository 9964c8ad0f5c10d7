/*
 * Forwards the chosen card and OTP flag to payOrder only when the pay strategy is not
 * PayWithBinding; otherwise it does nothing.
 */
package checkout.spay

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal suspend fun PaymentViewModel.payWithBinding(
    card: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    isRequestOTPRequired: Boolean
) {
    if (((contextData as SPayContext).payStrategy.state.value as PayStrategy) !is PayStrategy.PayWithBinding) {
        payOrder(
            card = card,
            isRequestOTPRequired = isRequestOTPRequired
        )
    }
}
