/*
 * Stand-in for the payment SDK's payment parameters (the SDK can't be had): what the payment form
 * is opened with, as the subscription screen knows it (price, currency code, name, description)
 * and the ways of paying to offer. Billing is not rebuilt, so nothing here is sent anywhere.
 */
package ru.evtatia.sdk.kassa.payments.checkoutParameters

class PaymentParameters(
    val amount: Double,
    val currency: String,
    val title: String,
    val subtitle: String,
    val paymentMethodTypes: Set<PaymentMethodType>,
) {
    /** The shop's customer and gateway; the subscription screen names none. */
    val customerId: String? = null
    val gatewayId: String? = null

    /** The payment method is not saved. */
    val savePaymentMethod: SavePaymentMethod = SavePaymentMethod.OFF
}
