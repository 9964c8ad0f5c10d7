// Stand-in for the bank pay SDK class checkout.spay.AuthRepositoryProvider (the provider of its sign-in repository), which can't be had: only what
// its switching providers use.
package checkout.spay

interface AuthRepositoryProvider : dagger.internal.Factory<Any?>
