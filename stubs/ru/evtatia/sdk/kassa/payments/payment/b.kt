// Stand-in for the payment SDK's current user repository (R8-named payment.b), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.payment

/** Holds the current user; no user is signed in here. */
@Suppress("ClassName")
open class b
