// Stand-in for the bank pay SDK's offer links (checkout.spay), which can't be had: the links found
// in a pay-in-parts offer text.
package checkout.spay

class OfferLinks(val links: List<String>)
