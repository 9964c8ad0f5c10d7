/*
 * Wraps the SpreadFieldsDatabase obtained from its holder in a SpreadFieldsProviderImpl, creating
 * a new provider on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.SpreadFieldsDatabase
import com.quarorio.cards.data.providers.SpreadFieldsProviderImpl
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSpreadFieldsProviderFactory(
    public val module: AppModule,
    public val spreadFieldsDatabaseProvider: h_2,
) : c {
    /**
     * The provider uses whatever database instance the holder returns. If the holder caches the
     * database, every provider works on that one instance.
     */
    override fun `get`(): Any {
        val spreadFieldsDatabase = spreadFieldsDatabaseProvider.`get`() as SpreadFieldsDatabase
        return SpreadFieldsProviderImpl(spreadFieldsDatabase)
    }
}
