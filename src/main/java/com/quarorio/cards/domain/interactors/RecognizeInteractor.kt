package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SavedSchemaEntity

import java.io.File

interface RecognizeInteractor {
    suspend fun uploadImageFile(
        file: File,
        schemaName: String,
        fieldName: Int
    ): RecognizeState

    /**
     * The SchemaState may carry a null CardResponse.
     */
    suspend fun recognizeText(text: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun recognizeSchema(schema: SavedSchemaEntity): Unit
}
