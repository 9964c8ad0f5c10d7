/*
 * Wraps a CardsDatabase in a new CardsProviderImpl per get() and hands out the concrete class. The
 * database is the type the cards-database factory builds.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.CardsDatabase
import com.quarorio.cards.data.providers.CardsProviderImpl
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCardsProviderFactory(
    public val module: AppModule,
    public val cardsDatabaseProvider: h_2<CardsDatabase>,
) : c<CardsProviderImpl> {
    public override fun get(): CardsProviderImpl = CardsProviderImpl(
            cardsDatabaseProvider.get(),
        )
}
