// Stand-in for the bank pay SDK class checkout.spay.StoreProvider (the provider of its store), which can't be had: only what
// its switching providers use.
package checkout.spay

interface StoreProvider : dagger.internal.Factory<Any>
