package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

// Hands the current output value over to the payment flow.
internal fun LinkClickListener.paymentFlowStep(out: Out<*>): suspend () -> Any? = {
    paymentFlow(out.value)
}

/**
 * The output value must be a PaymentOptionArgs; any other value fails with ClassCastException when
 * the lambda runs.
 */
internal fun LinkClickListener.loadToken(out: Out<*>): suspend () -> Any? = {
    tokenSource.load((out.value as PaymentOptionArgs).token)
}

internal fun LinkClickListener.decodeBitmap(out: Out<*>): suspend () -> Unit = {
    bitmapLoader(BitmapDecoder((out.value as PaymentOptionArgs).imageUrl))
}
