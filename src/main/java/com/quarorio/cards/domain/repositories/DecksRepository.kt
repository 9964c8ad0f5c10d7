package com.quarorio.cards.domain.repositories

interface DecksRepository {
    suspend fun clearDecks()
    suspend fun setDeckShuffleEnabled(shuffleEnable: Boolean)
    /**
     * Decks use an Int id, unlike cards, which use String ids.
     */
    suspend fun fetchDeckById(id: Int)
}
