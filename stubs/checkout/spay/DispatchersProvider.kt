// Stand-in for the bank pay SDK class checkout.spay.DispatchersProvider (the provider of its dispatchers), which can't be had: only what
// its switching providers use.
package checkout.spay

interface DispatchersProvider : javax.inject.Provider<Any?>
