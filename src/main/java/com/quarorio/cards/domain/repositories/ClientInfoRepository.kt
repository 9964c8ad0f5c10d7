package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.ClientInfoEntity

/**
 * Clients are looked up by clientId, except fetchClientInfoByName, which takes a name string.
 */
interface ClientInfoRepository {

    suspend fun fetchClientInfoByName(clientName: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun saveClientInfo(clientInfo: ClientInfoEntity)
    suspend fun updateClientInfo(clientInfo: ClientInfoEntity)
    suspend fun deleteClientInfo(clientId: String)
    suspend fun fetchClientInfo(clientId: String)
    suspend fun observeClientInfo(clientId: String): com.quarorio.cards.domain.entities.ClientInfoEntity?
}
