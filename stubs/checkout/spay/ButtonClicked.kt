// Stand-in for the bank pay SDK's event of a button of its status screen (checkout.spay), which
// can't be had: 0 pay, 1 action, 2 card.
package checkout.spay

data class ButtonClicked(val kind: Int)
