// Stand-in for the bank pay SDK's response mapper (checkout.spay.ResponseMapper), which can't be had.
package checkout.spay

class ResponseMapper
