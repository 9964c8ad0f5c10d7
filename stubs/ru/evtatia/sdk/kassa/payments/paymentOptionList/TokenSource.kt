// Stand-in for the payment SDK's token source of the option list, which can't be had: loads what
// a token names.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

interface TokenSource {
    suspend fun load(token: String?): Any?
}
