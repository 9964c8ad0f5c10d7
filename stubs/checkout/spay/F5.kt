// Stand-in for the bank pay SDK's retried request (checkout.spay.F5), which can't be had.
package checkout.spay

class F5
