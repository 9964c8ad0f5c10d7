/*
 * Produces a RecognizeProviderImpl on each get() call, wrapping the RecognizeReceiver obtained
 * from its source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.RecognizeProviderImpl
import com.quarorio.cards.data.retrofit.RecognizeReceiver
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecognizeModule_ProvideRecognizeProviderFactory(
    module: RecognizeModule,
    private val receiverSource: h_2
) : c {
    override fun get(): RecognizeProviderImpl {
        // A source of any other type makes this cast throw before construction.
        val receiver = receiverSource.get() as RecognizeReceiver
        return RecognizeProviderImpl(receiver)
    }
}
