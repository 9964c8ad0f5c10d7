/*
 * Stand-in for the payment SDK's SberPay payment calls (the SDK and the payment service can't be
 * had). Billing is not rebuilt: every call fails, so no payment is created and none has a status.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class SberPayRepository {

    suspend fun createPayment(paymentToken: String?): Nothing =
        throw IllegalStateException(SBERPAY_UNAVAILABLE)

    suspend fun getStatus(paymentId: String?): Nothing =
        throw IllegalStateException(SBERPAY_UNAVAILABLE)
}
