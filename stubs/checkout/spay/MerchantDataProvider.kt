// Stand-in for the bank pay SDK class checkout.spay.MerchantDataProvider (the provider of the merchant's data), which can't be had: only what
// its switching providers use.
package checkout.spay

interface MerchantDataProvider : dagger.internal.Factory<Any?>
