// Stand-in for the payment SDK's chosen option of the list (R8 name h0_2), which can't be had: the
// option (a) and its contract data (c).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class h0_2(@JvmField val a: Any?, @JvmField val c: Any?)
