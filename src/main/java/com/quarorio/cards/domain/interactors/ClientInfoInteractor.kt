package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.ClientInfoEntity
import kotlinx.coroutines.flow.Flow

interface ClientInfoInteractor {
    suspend fun observeClientInfo(id: String): Any?
    suspend fun observeSavedClientInfo(clientInfo: ClientInfoEntity): Unit
    suspend fun observeClientInfoChanges(clientInfo: ClientInfoEntity): Unit
    suspend fun fetchClientInfo(id: String): Unit
    /**
     * Looks the client up by phone instead of by id.
     */
    suspend fun fetchClientInfoByPhone(phone: String): Any?
    /**
     * Delete allows a null entity, unlike the save and change flows.
     */
    suspend fun deleteClientInfo(id: String): Any?
}
