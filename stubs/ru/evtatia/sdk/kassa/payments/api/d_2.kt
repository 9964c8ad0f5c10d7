// Stand-in for the payment SDK's bank list processor (R8-named api.d_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.api

/** Turns bank list responses into banks. */
@Suppress("ClassName")
open class d_2
