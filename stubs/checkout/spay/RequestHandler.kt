// Stand-in for the bank pay SDK class checkout.spay.RequestHandler (a handler of its requests), which can't be had: only what
// its switching providers use.
package checkout.spay

class RequestHandler
