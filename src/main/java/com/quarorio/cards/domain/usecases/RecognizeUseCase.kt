/*
 * Forwards schema lookup by id, schema saving and image upload to the recognize repository.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.RecognizeInteractor
import com.quarorio.cards.domain.repositories.RecognizeRepository
import java.io.File

class RecognizeUseCase(
    private val recognizeRepository: RecognizeRepository
) : RecognizeInteractor {
    override suspend fun getSchemaById(schemaId: String) = recognizeRepository.getSchemaById(schemaId)
    override suspend fun saveSchema(entity: SavedSchemaEntity) = recognizeRepository.saveSchema(entity)
    /**
     * The file, name and index reach the repository in the same order, with no validation or
     * change here.
     */
    override suspend fun uploadImageFile(
        file: File,
        name: String,
        index: Int
    ) = recognizeRepository.uploadImageFile(file, name, index)
}
