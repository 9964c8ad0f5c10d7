/*
 * Backs the decks repository with SettingsProvider alone. setDeckShuffleEnabled calls
 * getDeckClickCount with the key "physical", clearDecks calls getDefaultPhysicalDeck, and
 * fetchDeckById passes the id to setDefaultPhysicalDeck and returns nothing.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.domain.repositories.DecksRepository

internal class DecksGateway(
    private val settings: SettingsProvider
) : DecksRepository {
    override suspend fun setDeckShuffleEnabled(enabled: Boolean) =
        settings.getDeckClickCount("physical", enabled)

    override suspend fun clearDecks() = settings.getDefaultPhysicalDeck()

    override suspend fun fetchDeckById(id: Int) {
        settings.setDefaultPhysicalDeck(id)
    }
}
