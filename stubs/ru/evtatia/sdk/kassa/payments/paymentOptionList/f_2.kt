// Stand-in for the payment SDK's list action "tokenize this option" (R8 name f_2), which can't be
// had: a holds the tokenize input.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class f_2(@JvmField val a: ru.evtatia.sdk.kassa.payments.payment.tokenize.j_2) : k_2
