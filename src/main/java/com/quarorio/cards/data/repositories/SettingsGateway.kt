package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.repositories.SettingsRepository

/**
 * Deck defaults go through the settings provider and card backs through the card-back provider.
 * saveSettingValue writes only to the mutable ID cache.
 */
class SettingsGateway(
    private val cardBackProvider: CardBackProvider,
    private val idCache: IdCache.Mutable,
    private val settingsProvider: SettingsProvider
) : SettingsRepository {

    // Retrieves the default physical deck
    override suspend fun fetchSettings() = settingsProvider.getDefaultPhysicalDeck()

    // Retrieves the default database deck
    override suspend fun resetSettings() = settingsProvider.getDefaultDatabaseDeck()

    // Saves the selected card back
    override suspend fun saveDefaultCardBack(cardBack: CardBack) {
        // Only the back's ID is passed on to the card-back provider.
        cardBackProvider.saveCardBack(cardBack.backId)
    }

    // Stores the value in the ID cache
    override suspend fun saveSettingValue(value: String) {
        idCache.save(value)
    }

    // Retrieves all card backs
    override suspend fun clearSettings() = cardBackProvider.fetchCardBacks()

    // Saves the default database deck
    override suspend fun saveSettingInt(value: Int) {
        settingsProvider.setDefaultDatabaseDeck(value)
    }


    // Retrieves the default card back
    override suspend fun fetchDefaultCardBack() = cardBackProvider.fetchDefaultCardBack()

    // Updates the default physical deck setting
    override suspend fun fetchSettingInt(value: Int) {
        // Writes rather than reads. This sets the physical deck default, while saveSettingInt sets
        // the database deck.
        settingsProvider.setDefaultPhysicalDeck(value)
    }
}
