// Stand-in for the bank pay SDK's offer use case (checkout.spay), which can't be had: it keeps the
// last links of the offer it is handed.
package checkout.spay

class OfferUseCase {
    var links: OfferLinks? = null
        private set

    fun perform(links: OfferLinks) {
        this.links = links
    }
}
