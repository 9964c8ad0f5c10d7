/*
 * Event carrying a list-of-cards response; toString reports the class and its single field.
 */
package checkout.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class ListOfCardsResult(val listOfCardsResponseBody: ListOfCardsResponseBody) : ErrorEvent() {
  override fun toString(): String {
    return "ListOfCardsResult(listOfCardsResponseBody=$listOfCardsResponseBody)"
  }
}
