/*
 * Holds the cards to choose from and the position of the selected one.
 */
package checkout.spay

data class CardsListData(
   val cardsList: ArrayList<VisaCardData>,
   val selectedCardPosition: Int
)
