// Stand-in for the bank pay SDK class checkout.spay.SharedProvider (a provider of its shared parts), which can't be had: only what
// its switching providers use.
package checkout.spay

interface SharedProvider : dagger.internal.Factory<Any>
