/*
 * Declares schema lookup by id and schema saving, plus the upload of an image file with its name
 * and size, returning a nullable RecognizeEntity.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import java.io.File

interface RecognizeRepository {
    suspend fun getSchemaById(schemaId: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun saveSchema(schema: SavedSchemaEntity)
    suspend fun uploadImageFile(imageFile: File, imageName: String, imageSize: Int): com.quarorio.cards.domain.entities.RecognizeEntity?
}
