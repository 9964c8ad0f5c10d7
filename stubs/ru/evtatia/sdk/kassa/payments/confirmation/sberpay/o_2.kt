// Stand-in for the payment SDK's SberPay switch (confirmation.sberpay.o_2), which can't be had: the bank's
// pay SDK can't be had, so SberPay is off.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

object o_2 {
    @JvmField
    var a: Boolean = false
}
