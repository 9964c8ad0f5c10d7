/*
 * Stand-in for the payment SDK's SberPay confirmation (the SDK, SberPay and the payment service
 * can't be had). Billing is not rebuilt: every call fails, so nothing is confirmed and no token is issued.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class SberPayConfirmer {

    suspend fun confirm(confirmationUrl: String?, paymentToken: String?): Nothing =
        throw IllegalStateException(SBERPAY_UNAVAILABLE)

    suspend fun getToken(confirmationUrl: String?): Nothing =
        throw IllegalStateException(SBERPAY_UNAVAILABLE)
}

internal const val SBERPAY_UNAVAILABLE = "SberPay is not available"
