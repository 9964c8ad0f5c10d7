// Stand-in for the bank pay SDK's BNPL button model, which can't be had.
package spay.sdk.domain.model.response.bnpl

data class ButtonBnpl(val header: String? = null, val content: String? = null, val buttonColorType: String? = null)
