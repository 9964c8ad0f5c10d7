// Stand-in for the payment SDK's option list state (paymentOptionList.q_2), which can't be had: the
// address of the merchant's logo.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class q_2(private val logoUrl: String) {
    fun a(): String = logoUrl
}
