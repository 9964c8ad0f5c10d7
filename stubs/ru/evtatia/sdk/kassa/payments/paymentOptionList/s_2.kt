// Stand-in for the payment SDK's payment option list processor (R8 name s_2), which can't be had:
// b takes the list's actions, i gives the tokenize details of a bank card option.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption

@Suppress("ClassName")
class s_2(
    @JvmField val b: suspend (Any?) -> Any?,
    @JvmField val i: (BankCardPaymentOption) -> Any?,
)
