package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity

/**
 * Schemas are reached by id, name, spread field or saved entity; renaming works on names.
 */
interface SchemaRepository {
    suspend fun fetchSchemas()
    suspend fun fetchSchema(schemaId: String)
    suspend fun saveSchema(schema: SavedSchemaEntity)
    suspend fun deleteSchema(schemaId: String)
    /**
     * Takes no argument, unlike deleteSchema, which targets one id.
     */
    suspend fun clearSchemas()
    suspend fun observeSchemas()
    suspend fun observeSchemaByName(schemaName: String)
    suspend fun observeSchemaBySpreadField(spreadField: SpreadFieldEntity)
    suspend fun fetchSchemaByName(schemaName: String)
    suspend fun observeSavedSchema(schema: SavedSchemaEntity)
    /**
     * Both names are plain Strings, so their order at the call site is the only guard.
     */
    suspend fun renameSchema(oldName: String, newName: String)
}
