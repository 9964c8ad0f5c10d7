// Stand-in for the payment SDK's mock tokenize repository, which always ends with an error when it is built that way (R8-named payment.tokenize.h_2), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.payment.tokenize

@Suppress("ClassName")
class h_2(val completeWithError: Boolean)
