/*
 * Carries an ErrorEvent state, plus an optional selected card and an error flag that defaults to
 * false.
 */
package checkout.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class Outcome(
    val state: ErrorEvent,
    val selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null,
    val isError: Boolean = false
)
