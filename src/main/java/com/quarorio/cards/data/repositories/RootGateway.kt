package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.SettingsProvider
import com.quarorio.cards.domain.repositories.RootRepository

// Repository implementation that retrieves the selected default physical deck.
class RootGateway(
    private val settingsProvider: SettingsProvider
) : RootRepository {

    // Gets the saved default physical deck
    override suspend fun fetchAppRoot() = settingsProvider.getDefaultPhysicalDeck()
}
