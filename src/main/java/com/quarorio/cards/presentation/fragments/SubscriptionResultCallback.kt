/*
 * Receives the results of two activity-result contracts for SubscriptionFragment. resultType 0
 * expects a payment-creation result, and any other value expects a confirmation result. Each
 * result shows a message from its resource id, then is dispatched to a PaymentCallback: code 1
 * after creation and code 0 after confirmation.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.core.payment.PaymentCallback
import androidx.activity.result.ActivityResultCallback
import com.quarorio.cards.presentation.core.payment.ConfirmationContractResult
import com.quarorio.cards.presentation.core.payment.CreatePaymentContractResult

class SubscriptionResultCallback(
    private val fragment: SubscriptionFragment,
    private val resultType: Int,
): ActivityResultCallback<Any>{
    override fun onActivityResult(result: Any) {
        when (resultType) {
            0 -> {
                // Throws ClassCastException if the result does not match resultType.
                val paymentResult = result as CreatePaymentContractResult
                // A cancelled creation shows no message but is still dispatched.
                if (paymentResult !is CreatePaymentContractResult.ResultCanceled) {
                    fragment.showMessage(paymentResult.getResId(), "")
                }
                paymentResult.dispatch(PaymentCallback(fragment, 1))
            }
            else -> {
                val confirmationResult = result as ConfirmationContractResult
                fragment.showMessage(confirmationResult.getResId(), "")
                confirmationResult.dispatch(PaymentCallback(fragment, 0))
            }
        }
    }
}
