package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity

/**
 * Cards are addressed by card id, spread id, client or schema.
 */
interface CardsRepository {
    suspend fun fetchUser(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun fetchAllCards(): List<com.quarorio.cards.domain.entities.CardEntity>
    /**
     * updateUserEntity takes the whole UserEntity rather than a user id.
     */
    suspend fun updateUserEntity(userEntity: UserEntity)
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun checkContentAndFetchCards(id: String): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun fetchSavedSchema(schemaId: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun fetchClientInfo(clientId: String): com.quarorio.cards.domain.entities.ClientInfoEntity?
    suspend fun updateClientInfo(clientInfo: ClientInfoEntity)
    suspend fun saveSchemaCards(schema: SavedSchemaEntity)
}
