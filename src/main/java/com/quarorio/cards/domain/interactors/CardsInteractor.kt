/*
 * Declares suspend reads and writes for cards, saved schemas, the user and client info. Single
 * card, user and client reads are nullable, whereas the saved schema and both card lists are
 * declared non-null; the three saves return Unit and report nothing.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow

interface CardsInteractor {
    suspend fun fetchSavedSchema(schemaId: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchAllCards(): List<CardEntity>
    suspend fun fetchUser(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun checkContentAndFetchCards(id: String): List<CardEntity>
    suspend fun fetchClientInfo(clientId: String): ClientInfoEntity?

    suspend fun saveClientInfo(clientInfo: ClientInfoEntity): Unit
    suspend fun saveSchema(schemaEntity: SavedSchemaEntity): Unit
    suspend fun saveUser(user: UserEntity): Unit
}
