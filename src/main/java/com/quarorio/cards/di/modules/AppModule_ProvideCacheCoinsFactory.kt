/*
 * Builds a new CacheCoins.Base over StringPreferences per get(), the same preferences type the
 * access-cache factory uses. Dependents receive the concrete Base class.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.StringPreferences
import com.quarorio.cards.data.providers.CacheCoins
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideCacheCoinsFactory(
    public val module: AppModule,
    public val stringPreferencesProvider: h_2<StringPreferences>,
) : c<CacheCoins.Base> {
    public override fun get(): CacheCoins.Base = CacheCoins.Base(
            stringPreferencesProvider.get(),
        )
}
