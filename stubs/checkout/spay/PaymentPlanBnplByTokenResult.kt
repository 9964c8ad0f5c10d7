// Stand-in for the bank pay SDK's pay-in-parts plan request by token (checkout.spay), which can't
// be had: what the plan use case is handed.
package checkout.spay

class PaymentPlanBnplByTokenResult
