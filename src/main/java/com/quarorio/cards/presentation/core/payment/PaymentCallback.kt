package com.quarorio.cards.presentation.core.payment

import ru.evtatia.sdk.kassa.payments.TokenizationResult

/**
 * Hands a successful payment step on to the screen that started it. code 1 is the payment form
 * (its TokenizationResult goes to onTokenized, which subscribes with it); any other code is the
 * payment confirmation (onConfirmed, which verifies the payment).
 */
class PaymentCallback(
    private val receiver: Receiver,
    private val code: Int,
) : (Any?) -> Unit {

    interface Receiver {
        fun onTokenized(tokenizationResult: TokenizationResult)
        fun onConfirmed()
    }

    override fun invoke(result: Any?) {
        when (code) {
            1 -> receiver.onTokenized(result as TokenizationResult)
            else -> receiver.onConfirmed()
        }
    }
}
