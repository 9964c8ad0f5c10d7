// Stand-in for the payment SDK's option list event for an option to unbind at once [a] (paymentOptionList.j_2),
// which can't be had.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class j_2(@JvmField val a: Any?) : k_2
