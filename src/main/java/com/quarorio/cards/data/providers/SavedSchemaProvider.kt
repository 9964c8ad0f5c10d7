/*
 * Declares suspending calls that store, update, load and remove SavedSchemaEntity values.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SavedSchemaEntity

interface SavedSchemaProvider {

    /**
     * Schemas are fetched and deleted by name.
     */
    suspend fun saveSchema(schema: SavedSchemaEntity)

    suspend fun deleteSchema(name: String)

    /**
     * The return type is non-null, so a name with no schema cannot be reported by returning null.
     */
    suspend fun getSchema(name: String): SavedSchemaEntity

    suspend fun updateSchema(schema: SavedSchemaEntity)
}
