/*
 * Event carrying the selected payment tool, possibly null, and the bnplEnabled flag.
 */
package checkout.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal data class OnPerformPayOrderAction(
    val selectedPaymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    val bnplEnabled: Boolean
) : ErrorEvent()
