/*
 * Declares suspend deck reads; two return nullable Int, one returns nothing.
 */
package com.quarorio.cards.domain.interactors

import kotlinx.coroutines.flow.Flow

interface DecksInteractor {
    suspend fun observeDecks(ownerSpreads: Boolean): Int?
    suspend fun fetchDecks(): Int?
    suspend fun fetchDeckById(id: Int): Unit
}
