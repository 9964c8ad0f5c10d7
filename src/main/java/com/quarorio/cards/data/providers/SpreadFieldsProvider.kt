/*
 * Declares the local store operations for spread fields, which callers address by spread id, by
 * client id, or by both, with nullable returns letting lookups report that nothing matched.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface SpreadFieldsProvider {
    suspend fun deleteBySpreadId(spreadId: String)
    suspend fun insertSpreadField(field: SpreadFieldEntity)
    suspend fun deleteBySpreadAndClientId(spreadId: String, clientId: String)
    suspend fun deleteByClientId(clientId: String)
    suspend fun updateSpreadField(field: SpreadFieldEntity)
    suspend fun getSpreadFieldsEntityBySpreadId(spreadId: String): SpreadFieldEntity?
    suspend fun getSpreadFieldsEntityByClientId(clientId: String): List<SpreadFieldEntity>?
    suspend fun getAllSpreadFields(): List<SpreadFieldEntity>?
}
