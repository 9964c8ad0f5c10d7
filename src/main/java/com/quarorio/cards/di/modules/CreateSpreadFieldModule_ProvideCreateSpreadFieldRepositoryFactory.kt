/*
 * Assembles the data-layer CreateSpreadFieldGateway from four providers: spread fields, client
 * info, saved schema and saved items. The class is internal, so only code in the same module can
 * create it, and get() builds a new gateway on every call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.repositories.CreateSpreadFieldGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

internal class CreateSpreadFieldModule_ProvideCreateSpreadFieldRepositoryFactory(
    module: CreateSpreadFieldModule,
    val spreadFieldsSource: h_2<SpreadFieldsProvider>,
    val clientInfoSource: h_2<ClientInfoProvider>,
    val savedSchemaSource: h_2<SavedSchemaProvider>,
    val savedSource: h_2<SavedProvider>
):c<CreateSpreadFieldGateway> {

    override fun get(): CreateSpreadFieldGateway {
        // Each provider is queried exactly once per get() call, in declaration order, before the
        // gateway is constructed.
        val spreadFieldsProvider = spreadFieldsSource.get()
        val clientInfoProvider = clientInfoSource.get()
        val savedSchemaProvider = savedSchemaSource.get()
        val savedProvider = savedSource.get()
        // Arguments are passed by position, so their order must match the order of the gateway
        // constructor's parameters.
        return CreateSpreadFieldGateway(spreadFieldsProvider, clientInfoProvider, savedSchemaProvider, savedProvider)
    }
}
