package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.ClientInfoEntity

/**
 * Clients are looked up by clientId, except fetchClientInfoByName, which takes a name string.
 */
interface ClientInfoRepository {

    suspend fun fetchClientInfoByName(clientName: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun insertClientInfo(clientInfo: ClientInfoEntity): String?
    suspend fun updateClientInfo(clientInfo: ClientInfoEntity): String?
    suspend fun deleteClientInfoEntity(clientId: String): String?
    suspend fun fetchClientInfo(clientId: String)
    suspend fun observeClientInfo(clientId: String): com.quarorio.cards.domain.entities.ClientInfoEntity?
}
