/*
 * Deferred suspend steps on LinkClickListener that read out.state only when invoked.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.OutBuilder

// Hands the current output value over to the payment flow.
internal fun LinkClickListener.paymentFlowStep(out: OutBuilder<*, *>): suspend () -> Any? = {
    paymentFlow(out.state)
}

/**
 * A state other than PaymentOptionArgs throws ClassCastException.
 */
internal fun LinkClickListener.loadToken(out: OutBuilder<*, *>): suspend () -> Any? = {
    tokenSource.load((out.state as PaymentOptionArgs).token)
}

/**
 * The image URL also comes from PaymentOptionArgs.
 */
internal fun LinkClickListener.decodeBitmap(out: OutBuilder<*, *>): suspend () -> Unit = {
    bitmapLoader(BitmapDecoder((out.state as PaymentOptionArgs).imageUrl))
}
