// Stand-in for the bank pay SDK class checkout.spay.AppDispatchers (its coroutine dispatchers), which can't be had: only what
// its switching providers use.
package checkout.spay

class AppDispatchers
