/*
 * Event requesting card selection in the given mode with a prepared card list.
 */
package checkout.spay

data class OrderScreenSelectCard(
  val mode: SelectCardMode,
  val preparedListOfCards: CardsListData,
) : ErrorEvent() {
  override fun toString(): String {
    return "OrderScreenSelectCard(mode=$mode, preparedListOfCards=$preparedListOfCards)"
  }
}
