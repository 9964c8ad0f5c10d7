package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SavedSchemaEntity

import java.io.File

interface RecognizeInteractor {
    suspend fun uploadImageFile(
        file: File,
        schemaName: String,
        fieldName: Int
    ): com.quarorio.cards.domain.entities.RecognizeEntity?

    /**
     * The schema comes from the local store; an unknown id gives a blank one.
     */
    suspend fun getSchemaById(schemaId: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun saveSchema(schema: SavedSchemaEntity): Unit
}
