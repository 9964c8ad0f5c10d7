package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow

interface CardsInteractor {
    /**
     * Observed lists may hold null cards, while the fetch variants return non-null lists.
     */
    suspend fun observeCards(deckId: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun fetchCardsByDeck(deckId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun observeAllCards(): Any?
    suspend fun fetchAllCards(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun observeCardsById(id: String): Any?
    suspend fun fetchCardById(id: String): Any?

    suspend fun saveClientInfo(clientInfo: ClientInfoEntity): Unit
    /**
     * Saving one schema yields a list of SavedSchemaEntity, not only the saved one.
     */
    suspend fun saveSchema(schemaEntity: SavedSchemaEntity): Unit
    suspend fun saveUser(user: UserEntity): Unit
}
