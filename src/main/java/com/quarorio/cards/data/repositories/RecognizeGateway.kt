package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.RecognizeProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.repositories.RecognizeRepository
import java.io.File

/**
 * Repository for recognition. Schema lookups go to the schema provider, image uploads go to the
 * recognize provider, and schemas are stored through the saved-schema provider.
 */
class RecognizeGateway(
    private val recognizeProvider: RecognizeProvider,
    private val schemaProvider: SchemaProvider,
    private val savedSchemaProvider: SavedSchemaProvider,
) : RecognizeRepository {

    // Looks up the stored schema with this id through the schema provider
    override suspend fun getSchemaById(schemaId: String) = schemaProvider.getSchemaById(schemaId)

    // Saves the spread schema
    override suspend fun saveSchema(schema: SavedSchemaEntity) {
        savedSchemaProvider.saveSchema(schema)
    }

    /**
     * Passes the file, prompt and client ID through unchanged and returns whatever the recognize
     * provider returns.
     */
    override suspend fun uploadImageFile(
        imageFile: File,
        prompt: String,
        clientId: Int
    ) = recognizeProvider.uploadImageFile(imageFile, prompt, clientId)
}
