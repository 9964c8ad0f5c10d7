/*
 * Holds a label amount, a Long amount and an optional previous amount. Equality, hashing and the
 * text form are written by hand and use all three fields.
 */
package checkout.spay

class PaymentAmountItem {
    val amount: BnplDateLabel
    val longAmount: Long
    val oldAmount: BnplDateLabel?

    constructor(amount: BnplDateLabel, longAmount: Long) {
        this.amount = amount
        this.longAmount = longAmount
        this.oldAmount = null
    }

    /**
     * The AmountLabel argument is stored in a field typed BnplDateLabel, so AmountLabel must be
     * assignable to that type.
     */
    constructor(amount: AmountLabel, longAmount: Long, oldAmount: BnplDateLabel?) {
        this.amount = amount
        this.longAmount = longAmount
        this.oldAmount = oldAmount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAmountItem) return false
        if (amount != other.amount) return false
        if (longAmount != other.longAmount) return false
        if (oldAmount != other.oldAmount) return false
        return true
    }

    override fun hashCode(): Int {
        // All three fields feed both equals and hashCode, so equal items give equal hashes; a null
        // oldAmount adds 0 before the final multiply.
        val result = (amount.hashCode() * 31 + longAmount.hashCode()) * 31
        // the final factor accounts for the always-null details slot
        return (result + (oldAmount?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return "PaymentAmountItem(amount=$amount, longAmount=$longAmount, oldAmount=$oldAmount, details=null)"
    }
}
