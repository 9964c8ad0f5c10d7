// Stand-in for the payment SDK's SBP bank list API (R8-named api.f_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.api

/** The SBP bank list API; nothing is fetched from it here. */
@Suppress("ClassName")
interface f_2
