/*
 * Stand-in for the payment SDK's payment method types (the SDK can't be had): the ways of paying
 * that its payment form can offer.
 */
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class PaymentMethodType {
    BANK_CARD,
    YOO_MONEY,
    SBERBANK,
    SBP,
}
