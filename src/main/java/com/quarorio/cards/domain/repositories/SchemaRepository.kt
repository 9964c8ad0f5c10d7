/*
 * Declares schema calls over several entity types: schemas come back as card lists, spread-field
 * lists or a SchemaEntity, while saved schemas go in and out as SavedSchemaEntity. Lookups work by
 * name or id, and a single card lookup by id sits here too.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity

interface SchemaRepository {
    suspend fun fetchSchemas(): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun saveSchema(schema: SavedSchemaEntity)
    suspend fun getSavedSchema(schemaId: String): com.quarorio.cards.domain.entities.SavedSchemaEntity
    suspend fun clearSchemas(): List<com.quarorio.cards.domain.entities.MutableCardEntity>
    suspend fun observeSchemas(): List<com.quarorio.cards.domain.entities.SpreadFieldEntity>?
    suspend fun observeSchemaByName(schemaName: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun observeSchemaBySpreadField(spreadField: SpreadFieldEntity)
    suspend fun fetchSchemaByName(schemaName: String): String?
    suspend fun observeSavedSchema(schema: SavedSchemaEntity)
    /**
     * Takes both an old and a new name and returns a nullable String.
     */
    suspend fun deleteSavedSpread(oldName: String, newName: String): String?
}
