// Stand-in for the bank pay SDK class checkout.spay.LazyProvider (a provider of its payment state), which can't be had: only what
// its switching providers use.
package checkout.spay

interface LazyProvider : dagger.internal.Factory<Any>
