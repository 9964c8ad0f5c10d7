// Stand-in for the bank pay SDK's single-card state (checkout.spay.b0_2), which can't be had.
package checkout.spay

class b0_2
