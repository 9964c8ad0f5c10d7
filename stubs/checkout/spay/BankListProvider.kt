// Stand-in for the bank pay SDK class checkout.spay.BankListProvider (the provider of the bank list), which can't be had: only what
// its switching providers use.
package checkout.spay

interface BankListProvider : javax.inject.Provider<Any?>
