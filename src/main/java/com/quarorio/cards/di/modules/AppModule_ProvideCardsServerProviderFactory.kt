/*
 * Wraps a CardsReceiver from the retrofit package in a new CardsServerProviderImpl on every get()
 * and exposes the concrete class. CardsProviderImpl, by contrast, is built over CardsDatabase.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.CardsServerProviderImpl
import com.quarorio.cards.data.retrofit.CardsReceiver
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCardsServerProviderFactory(
    public val module: AppModule,
    public val cardsReceiverProvider: h_2<CardsReceiver>,
) : c<CardsServerProviderImpl> {
    public override fun get(): CardsServerProviderImpl = CardsServerProviderImpl(
            cardsReceiverProvider.get(),
        )
}
