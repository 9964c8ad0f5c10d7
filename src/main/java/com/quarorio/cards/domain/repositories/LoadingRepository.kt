package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

/**
 * Inputs mix whole entities and string ids, and every load returns nothing.
 */
interface LoadingRepository {
    suspend fun loadUserProfile(user: com.quarorio.cards.domain.entities.UserEntity)
    suspend fun loadSchemas()
    suspend fun loadSpreads()
    suspend fun loadSpreadFields(spreadField: SpreadFieldEntity)
    suspend fun loadSchemaByName(schemaName: String)
    suspend fun loadSubscription()
    suspend fun loadCoins()
    suspend fun loadClientInfo(clientInfoId: String)
    suspend fun loadCardsForSpread(id: String)
}
