// Stand-in for the payment SDK's error screen reporter (R8-named metrics.A_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.metrics

@Suppress("ClassName")
open class A_2
