/*
 * Declares suspend loads of user, schema, spread, client and coin data. Three loads return Any, so
 * callers must check the runtime type before use; the rest return nullable values or only perform
 * the load.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

/**
 * Inputs mix whole entities and string ids.
 */
interface LoadingRepository {
    suspend fun loadUserProfile(user: com.quarorio.cards.domain.entities.UserEntity)
    suspend fun loadSchemas(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun loadSpreads(): List<com.quarorio.cards.domain.entities.CardEntity>?
    suspend fun loadSpreadFields(spreadField: SpreadFieldEntity)
    suspend fun loadSchemaByName(schemaName: String): Any
    suspend fun loadSubscription()
    suspend fun loadCoins(): List<SpreadFieldEntity>?
    suspend fun loadClientInfo(clientInfoId: String): Any
    suspend fun loadCardsForSpread(id: String): Any
}
