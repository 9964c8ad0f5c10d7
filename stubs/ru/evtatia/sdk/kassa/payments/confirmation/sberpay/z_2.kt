// Stand-in for the payment SDK's SberPay pay action (confirmation.sberpay.z_2), which can't be had: the
// merchant's key [a], the order number [b], the merchant login [c] and the bank invoice [d].
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class z_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?) : A_2()
