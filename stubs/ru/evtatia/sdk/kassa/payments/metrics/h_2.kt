// Stand-in for the payment SDK's event reporter (R8-named metrics.h_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.metrics

/** Reports the SDK's events; nothing is sent here. */
@Suppress("ClassName")
open class h_2
