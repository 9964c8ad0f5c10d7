package com.quarorio.cards.di.modules

import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.RecognizeReceiverService
import n0.c
import n0.h_2

/**
 * Builds a new RecognizeReceiverService over the NetworkApi from its source on each call.
 */
class RecognizeModule_ProvideRecognizeReceiverFactory(
    private val module: RecognizeModule,
    private val networkApiSource: h_2
) : c {
    override fun get(): RecognizeReceiverService {
        val networkApi = networkApiSource.get() as NetworkApi
        return RecognizeReceiverService(networkApi)
    }
}
