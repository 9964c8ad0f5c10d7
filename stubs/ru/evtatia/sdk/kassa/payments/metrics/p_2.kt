// Stand-in for the payment SDK's tokenize scheme parameter provider (R8-named metrics.p_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.metrics

@Suppress("ClassName")
open class p_2
