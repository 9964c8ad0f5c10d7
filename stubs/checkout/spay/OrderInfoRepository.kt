// Stand-in for the bank pay SDK class checkout.spay.OrderInfoRepository (the order's data), which can't be had: only what
// its switching providers use.
package checkout.spay

class OrderInfoRepository
