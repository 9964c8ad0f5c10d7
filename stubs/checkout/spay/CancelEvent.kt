// Stand-in for the bank pay SDK's event of cancelling the pay-in-parts order (checkout.spay),
// which can't be had.
package checkout.spay

object CancelEvent
