// Stand-in for the payment SDK's effect that starts the sign-in process [a] (userAuth.p_2), which can't
// be had.
package ru.evtatia.sdk.kassa.payments.userAuth

class p_2(@JvmField val a: Any?) : r_2
