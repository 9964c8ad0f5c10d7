// Stand-in for the bank pay SDK's bonuses response, which can't be had.
package spay.sdk.domain.model.response.spasibo

data class SpasiboBonusesResponseBody(val balance: Long? = null, val spasiboAmount: Long? = null)
