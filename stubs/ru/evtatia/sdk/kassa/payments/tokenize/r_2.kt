// Stand-in for the payment SDK's tokenize screen state (R8 name r_2), which can't be had: a gives
// the flag handed on with the amount.
package ru.evtatia.sdk.kassa.payments.tokenize

@Suppress("ClassName")
class r_2(@JvmField val a: Flag) {
    fun interface Flag {
        fun a(): Any?
    }
}
