// Stand-in for the payment SDK's tokens storage (R8-named secure.g_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.secure

@Suppress("ClassName")
open class g_2
