package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SchemaEntity

interface SchemaProvider {

    /**
     * Every result is typed Any?, so callers must cast or ignore it.
     */
    suspend fun getAllSavedSchemes(): Any?
    suspend fun deleteSchemaById(name: String): Any?
    suspend fun saveSchema(schemaEntity: SchemaEntity): Any?
}
