package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.ClientInfoEntity
import kotlinx.coroutines.flow.Flow

interface ClientInfoInteractor {
    suspend fun observeClientInfo(clientId: String): ClientInfoEntity?
    suspend fun observeSavedClientInfo(clientInfoEntity: ClientInfoEntity): String?
    suspend fun observeClientInfoChanges(clientInfoEntity: ClientInfoEntity): String?
    suspend fun fetchClientInfo(clientId: String): Unit
    /**
     * Deletes the client and gives the message of the outcome.
     */
    suspend fun deleteClientInfoEntity(clientId: String): String?
    /**
     * Looks a card up by its id.
     */
    suspend fun fetchCard(cardId: String): CardEntity?
}
