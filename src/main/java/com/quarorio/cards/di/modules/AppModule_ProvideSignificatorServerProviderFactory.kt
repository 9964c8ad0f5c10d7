/*
 * Builds a SignificatorServerProviderImpl around a SignificatorReceiver taken from its holder.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SignificatorServerProviderImpl
import com.quarorio.cards.data.retrofit.SignificatorReceiver
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSignificatorServerProviderFactory(
    public val module: AppModule,
    public val significatorReceiverProvider: h_2,
) : c {
    /**
     * The cast targets the SignificatorReceiver type rather than a concrete service class. Any
     * implementation the holder supplies is therefore accepted.
     */
    override fun `get`(): Any {
        val significatorReceiver = significatorReceiverProvider.`get`() as SignificatorReceiver
        return SignificatorServerProviderImpl(significatorReceiver)
    }
}
