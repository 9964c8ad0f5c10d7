// Stand-in for the payment SDK's payment method info gateway (R8-named payment.loadPaymentInfo.a_2), which can't be had: a type only.
package ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo

@Suppress("ClassName")
open class a_2
