/*
 * Builds AttemptsProvider.Base from three dependencies read in order: the mutable access cache,
 * the ResourceManager and the SchemaProvider. A new instance is made per get(), and its
 * access-cache parameter matches the type the access-cache factory returns.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.data.core.AccessCache
import com.quarorio.cards.data.providers.AttemptsProvider
import com.quarorio.cards.data.providers.SchemaProvider
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideAttemptsProviderFactory(
    public val module: AppModule,
    public val accessCacheProvider: h_2<AccessCache.Mutable>,
    public val resourceManagerProvider: h_2<ResourceManager>,
    public val schemaProviderProvider: h_2<SchemaProvider>,
) : c<AttemptsProvider> {
    public override fun get(): AttemptsProvider = AttemptsProvider.Base(
            accessCacheProvider.get(),
            resourceManagerProvider.get(),
            schemaProviderProvider.get(),
        )
}
