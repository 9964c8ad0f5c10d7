// Stand-in for the bank pay SDK class checkout.spay.CardStoreProvider (the provider of the card store), which can't be had: only what
// its switching providers use.
package checkout.spay

interface CardStoreProvider : javax.inject.Provider<Any?>
