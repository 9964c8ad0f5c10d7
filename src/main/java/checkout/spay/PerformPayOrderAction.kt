/*
 * Result2 action holding the inputs for paying an order: the OTP flag, the selected card, the BNPL
 * flag and the bonuses, all nullable. Equality, hashing and toString cover all four fields in the
 * same fixed order.
 */
package checkout.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PerformPayOrderAction(
    val isRequestOTPRequired: Boolean?,
    val selectedPaymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    val isBnplEnabled: Boolean?,
    val bonuses: BonusesInfo?
) : Result2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformPayOrderAction) return false

        if (isRequestOTPRequired != other.isRequestOTPRequired) return false
        if (selectedPaymentToolInfo != other.selectedPaymentToolInfo) return false
        if (isBnplEnabled != other.isBnplEnabled) return false
        if (bonuses != other.bonuses) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable value gives 0 for null, so an action with every field null hashes
        // to 0. Each later field is folded in with a multiplier of 31.
        var result = isRequestOTPRequired.hashCode()
        result = 31 * result + selectedPaymentToolInfo.hashCode()
        result = 31 * result + isBnplEnabled.hashCode()
        result = 31 * result + bonuses.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerformPayOrderAction(isRequestOTPRequired=$isRequestOTPRequired, selectedPaymentToolInfo=$selectedPaymentToolInfo, isBnplEnabled=$isBnplEnabled, bonuses=$bonuses)"
    }
}
