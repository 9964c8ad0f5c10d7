// Stand-in for the payment SDK's payment loading processor (R8-named payment.a_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.payment

/** Loads payment data; nothing is loaded here. */
@Suppress("ClassName")
open class a_2
