/*
 * Declares deck calls: clearing and shuffle toggling, both with nullable Int results, and lookup
 * by Int id.
 */
package com.quarorio.cards.domain.repositories

interface DecksRepository {
    suspend fun clearDecks(): Int?
    suspend fun setDeckShuffleEnabled(shuffleEnable: Boolean): Int?
    suspend fun fetchDeckById(id: Int)
}
