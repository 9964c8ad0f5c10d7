// Stand-in for the bank pay SDK class checkout.spay.SdkSessionManager (its session manager), which can't be had: only what
// its switching providers use.
package checkout.spay

class SdkSessionManager
