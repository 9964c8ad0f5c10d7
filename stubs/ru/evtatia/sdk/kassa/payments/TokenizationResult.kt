/*
 * Stand-in for the payment SDK's tokenization result (the SDK can't be had): the payment token of
 * a filled-in payment form and the way of paying chosen in it. The SDK stand-in never makes one.
 */
package ru.evtatia.sdk.kassa.payments

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

class TokenizationResult(
    val paymentToken: String,
    val paymentMethodType: PaymentMethodType,
)
