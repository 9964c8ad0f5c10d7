// Stand-in for the payment SDK's profiling session id storage (R8-named tmx.a_2), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.tmx

@Suppress("ClassName")
open class a_2
