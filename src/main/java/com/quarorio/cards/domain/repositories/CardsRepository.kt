package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity

/**
 * Cards are addressed by card id, spread id, deck key, client or schema.
 */
interface CardsRepository {
    suspend fun fetchAllCards()
    suspend fun fetchRecentCards()
    /**
     * Sync takes the whole UserEntity rather than a user id.
     */
    suspend fun syncCards(userEntity: UserEntity)
    suspend fun fetchCard(cardId: String)
    suspend fun deleteCard(cardId: String)
    suspend fun fetchCardsBySpread(spreadId: String)
    suspend fun fetchCardsByDeck(enumKey: String)
    suspend fun fetchCardsForClient(clientInfo: ClientInfoEntity)
    suspend fun saveSchemaCards(schema: SavedSchemaEntity)
}
