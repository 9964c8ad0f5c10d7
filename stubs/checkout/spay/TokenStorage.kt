// Stand-in for the bank pay SDK class checkout.spay.TokenStorage (its token storage), which can't be had: only what
// its switching providers use.
package checkout.spay

class TokenStorage
