package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.ClientInfoEntity

/**
 * Clients are looked up by clientId; fetchCard looks a card up by its id.
 */
interface ClientInfoRepository {

    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun insertClientInfo(clientInfo: ClientInfoEntity): String?
    suspend fun updateClientInfo(clientInfo: ClientInfoEntity): String?
    suspend fun deleteClientInfoEntity(clientId: String): String?
    suspend fun fetchClientInfo(clientId: String)
    suspend fun observeClientInfo(clientId: String): com.quarorio.cards.domain.entities.ClientInfoEntity?
}
