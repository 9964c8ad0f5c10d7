// Stand-in for the bank pay SDK's payment parameters (checkout.spay.o8), which can't be had.
package checkout.spay

class o8
