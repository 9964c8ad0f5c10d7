package com.quarorio.cards.presentation.core.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Opens the payment SDK's confirmation of a created payment (its confirmation URL and the way of
 * paying chosen in the payment form); RESULT_OK means the payment was confirmed.
 */
class ConfirmationContract : ActivityResultContract<ConfirmationContract.Input, ConfirmationContractResult>() {

    class Input(val confirmationUrl: String, val paymentMethodType: PaymentMethodType)

    override fun createIntent(context: Context, input: Input): Intent =
        Checkout.createConfirmationIntent(context, input.confirmationUrl, input.paymentMethodType)

    override fun parseResult(resultCode: Int, intent: Intent?): ConfirmationContractResult =
        if (resultCode == Activity.RESULT_OK) ConfirmationContractResult.Success
        else ConfirmationContractResult.Canceled
}
