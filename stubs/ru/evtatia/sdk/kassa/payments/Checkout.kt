/*
 * Stand-in for the payment SDK's entry point (the SDK can't be had). Billing is not rebuilt: both
 * the payment form and the payment confirmation open the stand-in screen, which answers unpaid.
 */
package ru.evtatia.sdk.kassa.payments

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.ui.CheckoutActivity

object Checkout {

    /** The intent of the payment form; its result carries a payment token when one was made. */
    @JvmStatic
    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters): Intent =
        Intent(context, CheckoutActivity::class.java)
            .putExtra(CheckoutActivity.EXTRA_TITLE, paymentParameters.title)

    /** Reads the payment token out of a successful payment form result. */
    @JvmStatic
    fun createTokenizationResult(data: Intent): TokenizationResult =
        throw IllegalStateException("the payment stand-in makes no payment token")

    /** The intent of the confirmation of a created payment (3-D Secure, SberPay, SBP...). */
    @JvmStatic
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
    ): Intent = Intent(context, CheckoutActivity::class.java)
}
