package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.ClientInfoEntity

/**
 * Lookups return null when no client info is found for the key. Writes return the message for
 * the outcome (null when there is nothing to show).
 */
interface ClientInfoProvider {
    suspend fun deleteClientInfoEntity(id: String): String?

    suspend fun insertClientInfo(clientInfo: ClientInfoEntity): String?

    suspend fun getClientInfoEntity(id: String): ClientInfoEntity?

    suspend fun updateClientInfo(info: ClientInfoEntity): String?

    suspend fun getAllClientInfo(): List<ClientInfoEntity>?
}
