// Stand-in for the bank pay SDK class checkout.spay.SessionConfigProvider (the provider of the session's configuration), which can't be had: only what
// its switching providers use.
package checkout.spay

interface SessionConfigProvider : dagger.internal.Factory<Any?>
