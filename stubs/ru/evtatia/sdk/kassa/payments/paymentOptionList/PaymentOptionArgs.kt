// Stand-in for the payment SDK's option-list arguments, which can't be had: the token and the
// image address of an option.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class PaymentOptionArgs(val token: String?, val imageUrl: String?)
