package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SavedSchemaEntity

interface SavedSchemaProvider {

    /**
     * Schemas are fetched and deleted by name. getSchema returns Any, so callers must cast.
     */
    suspend fun saveSchema(schema: SavedSchemaEntity)

    suspend fun deleteSchema(name: String)

    suspend fun getSchema(name: String): Any

    suspend fun updateSchema(schema: SavedSchemaEntity)
}
