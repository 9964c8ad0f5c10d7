/*
 * Builds a SchemaServerProviderImpl from four dependencies on every get() call. Each dependency
 * holder is read with get(), and its value is cast to the concrete type the constructor expects.
 * The four values are then passed on in a fixed order: schema receiver, schema provider, mutable
 * cards provider, version manager.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SchemaServerProviderImpl
import com.quarorio.cards.data.retrofit.SchemaReceiver
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

public class AppModule_ProvideSchemaServerProviderFactory(
    public val module: AppModule,
    public val schemaReceiverProvider: h_2,
    public val schemaProviderProvider: h_2,
    public val mutableCardsProviderProvider: h_2,
    public val versionManagerProvider: h_2,
) : c {
    /**
     * Nothing is cached, so each call builds a new provider. A holder that yields null or a
     * different type makes its cast throw before construction.
     */
    override fun `get`(): Any {
        val schemaReceiver = schemaReceiverProvider.`get`() as SchemaReceiver
        val schemaProvider = schemaProviderProvider.`get`() as SchemaProvider
        val mutableCardsProvider = mutableCardsProviderProvider.`get`() as MutableCardsProvider
        val versionManager = versionManagerProvider.`get`() as VersionManager
        return SchemaServerProviderImpl(schemaReceiver, schemaProvider, mutableCardsProvider,
                versionManager)
    }
}
