// Stand-in for the payment SDK's loaded payment option list repository (R8-named payment.c), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.payment

/** Holds the payment options last loaded; none are loaded here. */
@Suppress("ClassName")
open class c
