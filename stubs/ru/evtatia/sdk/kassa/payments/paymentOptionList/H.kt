// Stand-in for the payment SDK's remote payment option list repository; nothing is sent (R8-named paymentOptionList.H), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class H(
    val paymentsApi: ru.evtatia.sdk.kassa.payments.api.d_2,
    val configRepository: ru.evtatia.sdk.kassa.payments.config.c,
    val gatewayId: String?,
    val savePaymentMethod: ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod,
    val customerId: String?,
)
