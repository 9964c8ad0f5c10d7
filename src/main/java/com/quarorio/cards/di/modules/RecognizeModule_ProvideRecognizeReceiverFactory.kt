/*
 * Creates a RecognizeReceiverService on each get() call, handing it the NetworkApi obtained from
 * networkApiSource.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.RecognizeReceiverService
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecognizeModule_ProvideRecognizeReceiverFactory(
    private val module: RecognizeModule,
    private val networkApiSource: h_2
) : c {
    override fun get(): RecognizeReceiverService {
        // The cast throws if networkApiSource returns something other than a NetworkApi.
        val networkApi = networkApiSource.get() as NetworkApi
        return RecognizeReceiverService(networkApi)
    }
}
