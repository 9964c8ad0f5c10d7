// Stand-in for the bank pay SDK's request mapper (checkout.spay.RequestMapper), which can't be had.
package checkout.spay

class RequestMapper
