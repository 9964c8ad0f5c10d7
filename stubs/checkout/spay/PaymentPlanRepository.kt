// Stand-in for the bank pay SDK class checkout.spay.PaymentPlanRepository (the payment plans), which can't be had: only what
// its switching providers use.
package checkout.spay

class PaymentPlanRepository
