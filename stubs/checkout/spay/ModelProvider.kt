// Stand-in for the bank pay SDK class checkout.spay.ModelProvider (the provider of its order data source), which can't be had: only what
// its switching providers use.
package checkout.spay

interface ModelProvider : dagger.internal.Factory<Any>
