// Stand-in for the payment SDK's choice of saving the payment method (checkoutParameters), which
// can't be had: saving is off.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class SavePaymentMethod { OFF }
