/*
 * Assembles a SavedSpreadGateway on each get() call from a SavedSchemaProvider, a
 * SpreadFieldsProvider and a SavedProvider, each drawn from its own source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.repositories.SavedSpreadGateway
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SavedSpreadModule_ProvideSavedSpreadRepositoryFactory(
    module: SavedSpreadModule,
    private val savedSchemaProviderSource: h_2,
    private val spreadFieldsProviderSource: h_2,
    private val savedProviderSource: h_2
) : c {
    override fun get(): SavedSpreadGateway {
        // Sources are read in constructor order and cast at once. Because all three share one
        // parameter type, a source passed in the wrong slot fails only here, at runtime.
        val savedSchemaProvider = savedSchemaProviderSource.get() as SavedSchemaProvider
        val spreadFieldsProvider = spreadFieldsProviderSource.get() as SpreadFieldsProvider
        val savedProvider = savedProviderSource.get() as SavedProvider
        return SavedSpreadGateway(savedSchemaProvider, spreadFieldsProvider, savedProvider)
    }
}
