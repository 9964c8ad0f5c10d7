// Stand-in for the payment SDK's option-list link handler, which can't be had: what the list's
// suspend steps reach (the payment flow, the token source, the image loader). Billing is not
// rebuilt: nothing implements it.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

interface LinkClickListener {
    val paymentFlow: suspend (Any?) -> Any?
    val tokenSource: TokenSource
    val bitmapLoader: suspend (BitmapDecoder) -> Unit
}
