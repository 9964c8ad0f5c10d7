// Stand-in for the bank pay SDK's event of confirming the pay-in-parts order (checkout.spay),
// which can't be had. Billing is not rebuilt: the reducer only records it.
package checkout.spay

object ConfirmEvent
