/*
 * Backs the database repository with SettingsProvider alone. setDatabaseLogging calls
 * getDeckClickCount with the key "database", clearDatabase calls getDefaultDatabaseDeck, and
 * migrateDatabase passes the version to setDefaultDatabaseDeck.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.domain.repositories.DatabaseRepository

internal class DatabaseGateway(
    private val settings: SettingsProvider
) : DatabaseRepository {
    override suspend fun setDatabaseLogging(enabled: Boolean) =
        settings.getDeckClickCount("database", enabled)

    override suspend fun clearDatabase() = settings.getDefaultDatabaseDeck()

    override suspend fun migrateDatabase(version: Int) {
        settings.setDefaultDatabaseDeck(version)
    }
}
