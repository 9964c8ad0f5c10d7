// Stand-in for the bank pay SDK class checkout.spay.NavigationRouter (its screen router), which can't be had: only what
// its switching providers use.
package checkout.spay

class NavigationRouter
