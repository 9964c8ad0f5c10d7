/*
 * Declares the suspending contract for listing, fetching by id and saving SchemaEntity values.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SchemaEntity

interface SchemaProvider {

    suspend fun getAllSavedSchemes(): List<SchemaEntity>
    suspend fun getSchemaById(id: String): SchemaEntity
    suspend fun saveSchema(schemaEntity: SchemaEntity)
}
