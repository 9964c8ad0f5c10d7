// Stand-in for the bank pay SDK's payment status screen (checkout.spay), which can't be had: what
// the status use case is handed.
package checkout.spay

class PaymentStatusFragment : SpayScreen()
