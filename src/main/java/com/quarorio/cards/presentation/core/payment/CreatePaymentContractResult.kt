package com.quarorio.cards.presentation.core.payment

import com.quarorio.cards.R
import ru.evtatia.sdk.kassa.payments.TokenizationResult

/**
 * What the payment form gave back: a payment token, or nothing (the user left it). Only a token
 * goes on to the callback.
 */
sealed class CreatePaymentContractResult {

    abstract fun getResId(): Int

    abstract fun dispatch(callback: (Any?) -> Unit)

    class Success(val tokenizationResult: TokenizationResult) : CreatePaymentContractResult() {
        override fun getResId(): Int = R.string.title_purchase

        override fun dispatch(callback: (Any?) -> Unit) = callback(tokenizationResult)
    }

    object ResultCanceled : CreatePaymentContractResult() {
        override fun getResId(): Int = R.string.cancel

        override fun dispatch(callback: (Any?) -> Unit) {}
    }
}
