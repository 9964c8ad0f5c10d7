// Stand-in for the bank pay SDK class checkout.spay.StateProvider (the provider of its payment state), which can't be had: only what
// its switching providers use.
package checkout.spay

interface StateProvider : dagger.internal.Factory<Any>
