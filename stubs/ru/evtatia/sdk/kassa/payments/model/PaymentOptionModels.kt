/*
 * Stand-ins for the payment SDK's payment option models that the app's merged click listeners
 * hand on (the SDK can't be had): only what those listeners build.
 */
package ru.evtatia.sdk.kassa.payments.model

/** Details of a chosen payment option. */
open class i_2

/** A confirmation of a payment option. */
open class e_2

/** A confirmation carrying the text the user gave. */
class c(val a: String) : e_2()

/** A payment option of the list: a bank card, with the cards linked to it. */
open class PaymentOption(val id: Int)

class BankCardPaymentOption(id: Int, val paymentInstruments: List<Any> = emptyList()) : PaymentOption(id)

/** Any other kind of payment option. */
class GenericPaymentOption(id: Int) : PaymentOption(id)
