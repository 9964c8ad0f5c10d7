// Stand-in for the bank pay SDK class checkout.spay.SdkStore (its state store), which can't be had: only what
// its switching providers use.
package checkout.spay

class SdkStore
