/*
 * Screen state that carries a CardPosition for whatever consumes the state.
 */
package checkout.spay

class CardSelectedEvent (
    @JvmField val selectedCardPosition: CardPosition
): ScreenState()
