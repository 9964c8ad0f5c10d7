package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.RecognizeProviderImpl
import com.quarorio.cards.data.retrofit.RecognizeReceiver
import n0.c
import n0.h_2

/**
 * Returns the concrete RecognizeProviderImpl, built around the RecognizeReceiver its source
 * yields.
 */
class RecognizeModule_ProvideRecognizeProviderFactory(
    module: RecognizeModule,
    private val receiverSource: h_2
) : c {
    override fun get(): RecognizeProviderImpl {
        val receiver = receiverSource.get() as RecognizeReceiver
        return RecognizeProviderImpl(receiver)
    }
}
