/*
 * Connects the Activity Result API to the payment SDK's tokenization screen: createIntent takes
 * the parameters in, and parseResult turns what comes back into a result whose dispatch feeds the
 * callback.
 */
package com.quarorio.cards.presentation.core.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

/** Opens the payment SDK's payment form; RESULT_OK with data carries the payment token. */
class CreatePaymentContract : ActivityResultContract<PaymentParameters, CreatePaymentContractResult>() {

    override fun createIntent(context: Context, input: PaymentParameters): Intent =
        Checkout.createTokenizeIntent(context, input)

    /**
     * A cancelled form and a RESULT_OK with no data both become ResultCanceled, so no token
     * reaches the callback.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CreatePaymentContractResult =
        if (resultCode == Activity.RESULT_OK && intent != null)
            CreatePaymentContractResult.Success(Checkout.createTokenizationResult(intent))
        else CreatePaymentContractResult.ResultCanceled
}
