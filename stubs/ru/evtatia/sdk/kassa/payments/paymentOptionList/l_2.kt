// Stand-in for the payment SDK's list state (R8 name l_2), which can't be had: b tells whether the
// chosen option must be confirmed.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class l_2(@JvmField val b: Confirmation) {
    fun interface Confirmation {
        fun b(): Boolean
    }
}
