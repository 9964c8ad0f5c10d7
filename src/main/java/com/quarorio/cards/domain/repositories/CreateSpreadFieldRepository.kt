package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface CreateSpreadFieldRepository {
    suspend fun fetchSpreadField(spreadName: String)
    /**
     * Creation needs the owning schema id as well as the spread name; later saves and updates take
     * the entity.
     */
    suspend fun createSpreadField(spreadName: String, schemaOwnerId: String)
    suspend fun saveSpreadField(spreadField: SpreadFieldEntity)
    suspend fun updateSpreadField(spreadField: SpreadFieldEntity)
    suspend fun observeSpreadField(spreadName: String): com.quarorio.cards.domain.entities.SpreadFieldEntity?
}
