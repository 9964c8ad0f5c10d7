/*
 * Declares spread-field lookups by saved-schema key, field key or schema name, plus reordering and
 * renaming, which each take two names and return a nullable String.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface SpreadFieldsRepository {
    suspend fun observeSpreadFields(savedSchemaKey: String): com.quarorio.cards.domain.entities.SpreadFieldEntity?
    suspend fun observeSpreadField(spreadField: SpreadFieldEntity)
    suspend fun reorderSpreadFields(spreadName: String, newName: String): String?
    suspend fun observeSpreadFieldsOf(schemaName: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun observeSpreadFieldByKey(spreadFieldKey: String): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun renameSpreadField(oldName: String, newName: String): String?
}
