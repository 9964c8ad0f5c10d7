/*
 * Assembles CardBackProvider.Base from six dependencies: the card-back Room database,
 * LimitManager, CoinsProvider, ProductProvider, SetupService and the mutable IdCache. Each get()
 * reads every provider once, in constructor order, and returns a new instance as the
 * CardBackProvider interface.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.database.CardBackDatabase
import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.retrofit.SetupService
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCardBackProviderFactory(
    public val module: AppModule,
    public val cardBackDatabaseProvider: h_2<CardBackDatabase>,
    public val limitManagerProvider: h_2<LimitManager>,
    public val coinsProviderProvider: h_2<CoinsProvider>,
    public val productProviderProvider: h_2<ProductProvider>,
    public val setupServiceProvider: h_2<SetupService>,
    public val idCacheProvider: h_2<IdCache.Mutable>,
) : c<CardBackProvider> {
    /**
     * IdCache.Mutable is requested rather than IdCache, so a binding for plain IdCache would not
     * satisfy this parameter.
     */
    public override fun get(): CardBackProvider = CardBackProvider.Base(
            cardBackDatabaseProvider.get(),
            limitManagerProvider.get(),
            coinsProviderProvider.get(),
            productProviderProvider.get(),
            setupServiceProvider.get(),
            idCacheProvider.get(),
        )
}
