// Stand-in for the bank pay SDK class checkout.spay.ApiClient (its API client), which can't be had: only what
// its switching providers use.
package checkout.spay

class ApiClient
