// Stand-in for the payment SDK's list action "pay with this saved card" (R8 name h_2), which can't
// be had: a holds the payment instrument.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class h_2(@JvmField val a: ru.evtatia.sdk.kassa.payments.model.PaymentInstrument) : k_2
