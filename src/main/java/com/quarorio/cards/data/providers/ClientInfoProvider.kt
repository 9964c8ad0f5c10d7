package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.ClientInfoEntity

/**
 * Lookups return null when no client info is found for the key.
 */
interface ClientInfoProvider {
    suspend fun getClientInfo(key: String): ClientInfoEntity?

    suspend fun saveClientInfo(info: ClientInfoEntity)

    suspend fun observeClientInfo(key: String): ClientInfoEntity?

    suspend fun updateClientInfo(info: ClientInfoEntity): String?

    suspend fun clearClientInfo()
}
