package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow

interface CardsInteractor {
    /**
     * Observed lists may hold null cards, while the fetch variants return non-null lists.
     */
    suspend fun observeCards(deckId: String): Flow<ObjectFetchState<List<CardEntity?>>>
    suspend fun fetchCardsByDeck(deckId: String): ObjectFetchState<List<CardEntity>>
    suspend fun observeAllCards(): Flow<ObjectFetchState<List<CardEntity?>>>
    suspend fun fetchAllCards(): ObjectFetchState<List<CardEntity>>
    suspend fun observeCardsById(id: String): Flow<ObjectFetchState<CardEntity>>
    suspend fun fetchCardById(id: String): ObjectFetchState<CardEntity>

    suspend fun saveClientInfo(clientInfo: ClientInfoEntity): ObjectUpdateState<ClientInfoEntity>
    /**
     * Saving one schema yields a list of SavedSchemaEntity, not only the saved one.
     */
    suspend fun saveSchema(schemaEntity: SavedSchemaEntity): ObjectUpdateState<List<SavedSchemaEntity>>
    suspend fun saveUser(user: UserEntity): ObjectUpdateState<UserEntity>
}
