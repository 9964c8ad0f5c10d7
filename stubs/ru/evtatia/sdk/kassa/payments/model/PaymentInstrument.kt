// Stand-in for the payment SDK's saved card of a bank card option, which can't be had: a is its id.
package ru.evtatia.sdk.kassa.payments.model

class PaymentInstrument(@JvmField val a: String?)
