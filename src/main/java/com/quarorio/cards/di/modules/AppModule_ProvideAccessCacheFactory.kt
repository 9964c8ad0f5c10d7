/*
 * Supplies AccessCache.Mutable with the SpreadAttempts implementation over StringPreferences,
 * building a new cache object on each get(). The attempts-provider factory asks for this same
 * Mutable type.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.AccessCache
import com.quarorio.cards.data.core.StringPreferences
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideAccessCacheFactory(
    public val module: AppModule,
    public val stringPreferencesProvider: h_2<StringPreferences>,
) : c<AccessCache.Mutable> {
    public override fun get(): AccessCache.Mutable = AccessCache.SpreadAttempts(
            stringPreferencesProvider.get(),
        )
}
