/*
 * Stand-ins for the payment SDK's SBP confirmation steps (the SDK, the bank apps and the payment
 * service can't be had). Billing is not rebuilt: every step fails, so no SBP payment is confirmed.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

class SbpFirstStepOwner {

    suspend fun runFirstStep(input: Any?): Nothing = sbpUnavailable()

    suspend fun runSecondStep(input: Any?): Nothing = sbpUnavailable()
}

class SbpStepOwner {

    suspend fun runThirdStep(input: Any?): Nothing = sbpUnavailable()

    suspend fun runFourthStep(input: Any?, text: String?): Nothing = sbpUnavailable()
}

private fun sbpUnavailable(): Nothing = throw IllegalStateException("SBP is not available")
