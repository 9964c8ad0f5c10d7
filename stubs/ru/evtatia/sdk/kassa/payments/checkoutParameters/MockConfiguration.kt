// Stand-in for the payment SDK's mock configuration (checkoutParameters), which can't be had: what
// a mock payment is set up with. No test parameters hold one, so the mock path stays off.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

class MockConfiguration(
    val completeWithError: Boolean = true,
    val linkedCardsCount: Int = 0,
    val serviceFee: Amount? = null,
)
