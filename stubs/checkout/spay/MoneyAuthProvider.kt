// Stand-in for the bank pay SDK class checkout.spay.MoneyAuthProvider (the provider of the money sign-in settings), which can't be had: only what
// its switching providers use.
package checkout.spay

interface MoneyAuthProvider : dagger.internal.Factory<Any?>
