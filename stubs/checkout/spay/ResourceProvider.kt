// Stand-in for the bank pay SDK class checkout.spay.ResourceProvider (its resources), which can't be had: only what
// its switching providers use.
package checkout.spay

class ResourceProvider
