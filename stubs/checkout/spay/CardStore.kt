// Stand-in for the bank pay SDK class checkout.spay.CardStore (its store of the user's cards), which can't be had: only what
// its switching providers use.
package checkout.spay

class CardStore
