// Stand-in for the payment SDK's chosen saved card of a bank card option (R8 name d0_2), which
// can't be had: b is the id of the payment instrument.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class d0_2(@JvmField val b: String?)
