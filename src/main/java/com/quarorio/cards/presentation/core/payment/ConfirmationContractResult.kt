package com.quarorio.cards.presentation.core.payment

import com.quarorio.cards.R

/** What the payment confirmation gave back. Only a confirmed payment goes on to the callback. */
sealed class ConfirmationContractResult {

    abstract fun getResId(): Int

    abstract fun dispatch(callback: (Any?) -> Unit)

    object Success : ConfirmationContractResult() {
        override fun getResId(): Int = R.string.purchase_success

        override fun dispatch(callback: (Any?) -> Unit) = callback(null)
    }

    object Canceled : ConfirmationContractResult() {
        override fun getResId(): Int = R.string.payment_failure

        override fun dispatch(callback: (Any?) -> Unit) {}
    }
}
