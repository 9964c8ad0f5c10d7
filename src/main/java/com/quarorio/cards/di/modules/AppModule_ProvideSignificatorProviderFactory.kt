/*
 * Wraps the SignificatorDatabase obtained from its holder in a SignificatorProviderImpl, creating
 * a new provider on each get() call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.database.SignificatorDatabase
import com.quarorio.cards.data.providers.SignificatorProviderImpl
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSignificatorProviderFactory(
    public val module: AppModule,
    public val significatorDatabaseProvider: h_2,
) : c {
    /**
     * The provider uses whatever database instance the holder returns. If the holder caches the
     * database, every provider works on that one instance.
     */
    override fun `get`(): Any {
        val significatorDatabase = significatorDatabaseProvider.`get`() as SignificatorDatabase
        return SignificatorProviderImpl(significatorDatabase)
    }
}
