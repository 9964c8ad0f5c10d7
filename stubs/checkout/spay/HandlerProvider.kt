// Stand-in for the bank pay SDK class checkout.spay.HandlerProvider (the provider of its sign-in handler), which can't be had: only what
// its switching providers use.
package checkout.spay

interface HandlerProvider : dagger.internal.Factory<Any>
