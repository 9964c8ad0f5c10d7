package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface SpreadFieldsRepository {
    /**
     * Spread fields can be observed by saved schema key, entity, schema name or field key.
     */
    suspend fun observeSpreadFields(savedSchemaKey: String)
    suspend fun observeSpreadField(spreadField: SpreadFieldEntity)
    /**
     * Takes the same two String parameters as renameSpreadField, so the argument order matters.
     */
    suspend fun reorderSpreadFields(spreadName: String, newName: String)
    suspend fun observeSpreadFieldsOf(schemaName: String)
    suspend fun observeSpreadFieldByKey(spreadFieldKey: String)
    suspend fun renameSpreadField(oldName: String, newName: String)
}
