// Stand-in for the payment SDK's option list event for an option to unbind [a] (paymentOptionList.g_2),
// which can't be had.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class g_2(@JvmField val a: Any?) : k_2
