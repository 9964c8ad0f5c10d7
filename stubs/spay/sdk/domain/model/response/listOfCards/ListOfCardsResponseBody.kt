// Stand-in for the bank pay SDK's card-list response, which can't be had.
package spay.sdk.domain.model.response.listOfCards

data class ListOfCardsResponseBody(val paymentToolInfo: PaymentToolInfo? = null) {
    data class PaymentToolInfo(val toolList: List<Tool> = emptyList()) {
        data class Tool(
            val paymentId: Int? = null,
            val productName: String? = null,
            val cardNumber: String? = null,
            val cardLogoUrl: String? = null,
            val priorityCard: Boolean? = null,
            val precalculateBonuses: String? = null,
            val amountData: AmountData? = null,
            val paymentSystemType: String? = null,
            val countAdditionalCards: Int? = null,
        ) {
            data class AmountData(val amount: Long? = null, val currency: String? = null)
        }
    }
}
