/*
 * Assembles a RecognizeGateway on each get() call from three providers (recognize, schema and
 * saved schema), each fetched from its own source in constructor order.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.RecognizeProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.repositories.RecognizeGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecognizeModule_ProvideRecognizeRepositoryFactory(
    module: RecognizeModule,
    private val recognizeProviderSource: h_2,
    private val schemaProviderSource: h_2,
    private val savedSchemaProviderSource: h_2
) : c {
    override fun get(): RecognizeGateway {
        // Sources are queried in this order and each result is cast at once, so a wrong type stops
        // the build before later sources are touched.
        val recognizeProvider = recognizeProviderSource.get() as RecognizeProvider
        val schemaProvider = schemaProviderSource.get() as SchemaProvider
        val savedSchemaProvider = savedSchemaProviderSource.get() as SavedSchemaProvider
        return RecognizeGateway(recognizeProvider, schemaProvider, savedSchemaProvider)
    }
}
