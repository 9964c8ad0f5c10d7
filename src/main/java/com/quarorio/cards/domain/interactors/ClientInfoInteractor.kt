package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.ClientInfoEntity
import kotlinx.coroutines.flow.Flow

interface ClientInfoInteractor {
    suspend fun observeClientInfo(id: String): ClientInfoEntity?
    suspend fun observeSavedClientInfo(clientInfo: ClientInfoEntity): String?
    suspend fun observeClientInfoChanges(clientInfo: ClientInfoEntity): String?
    suspend fun fetchClientInfo(id: String): Unit
    /**
     * Deletes the client and gives the message of the outcome.
     */
    suspend fun fetchClientInfoByPhone(phone: String): String?
    /**
     * Looks a card up by its id.
     */
    suspend fun deleteClientInfo(id: String): CardEntity?
}
