// Stand-in for the bank pay SDK's payment response (checkout.spay.Re), which can't be had.
package checkout.spay

class Re
