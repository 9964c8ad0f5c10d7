/*
 * Exposes AlignmentsProviderImpl, built over a SchemaDatabase, as the AlignmentsProvider
 * interface. Each get() creates a new provider around whatever database the injected provider
 * returns.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.SchemaDatabase
import com.quarorio.cards.data.providers.AlignmentsProvider
import com.quarorio.cards.data.providers.AlignmentsProviderImpl
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

public class AppModule_ProvideAlignmentsProviderFactory(
    public val module: AppModule,
    public val schemaDatabaseProvider: h_2<SchemaDatabase>,
) : c<AlignmentsProvider> {
    public override fun get(): AlignmentsProvider = AlignmentsProviderImpl(
            schemaDatabaseProvider.get(),
        )
}
