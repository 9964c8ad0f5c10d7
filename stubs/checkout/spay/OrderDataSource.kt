// Stand-in for the bank pay SDK class checkout.spay.OrderDataSource (the order's data source), which can't be had: only what
// its switching providers use.
package checkout.spay

class OrderDataSource
