package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.ClientInfoEntity
import kotlinx.coroutines.flow.Flow

interface ClientInfoInteractor {
    suspend fun observeClientInfo(id: String): Flow<ObjectFetchState<ClientInfoEntity>>
    suspend fun observeSavedClientInfo(clientInfo: ClientInfoEntity): Flow<ObjectUpdateState<ClientInfoEntity>>
    suspend fun observeClientInfoChanges(clientInfo: ClientInfoEntity): Flow<ObjectUpdateState<ClientInfoEntity>>
    suspend fun fetchClientInfo(id: String): ObjectFetchState<ClientInfoEntity>
    /**
     * Looks the client up by phone instead of by id.
     */
    suspend fun fetchClientInfoByPhone(phone: String): ObjectFetchState<ClientInfoEntity>
    /**
     * Delete allows a null entity, unlike the save and change flows.
     */
    suspend fun deleteClientInfo(id: String): ObjectUpdateState<ClientInfoEntity?>
}
