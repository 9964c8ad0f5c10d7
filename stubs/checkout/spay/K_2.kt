// Stand-in for the bank pay SDK's payment request (checkout.spay.K_2), which can't be had.
package checkout.spay

class K_2
