// Stand-in for the bank pay SDK's event posted when only one card is offered (checkout.spay.D4),
// which can't be had.
package checkout.spay

class D4(@JvmField val state: b0_2)
