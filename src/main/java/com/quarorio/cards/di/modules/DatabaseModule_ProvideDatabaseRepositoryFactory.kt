/*
 * Builds the internal DatabaseGateway from a SettingsProvider. Each get() call asks the settings
 * provider for an instance and constructs a new gateway around it; being internal, the factory is
 * visible only within its module.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.data.repositories.DatabaseGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

internal class DatabaseModule_ProvideDatabaseRepositoryFactory(
    module: DatabaseModule,
    val settingsSource: h_2<SettingsProvider>
):c<DatabaseGateway> {

    override fun get(): DatabaseGateway {
        val settingsProvider = settingsSource.get()
        return DatabaseGateway(settingsProvider)
    }
}
