/*
 * Maps the schema interactor onto one SchemaRepository. The calls cover card lookup, observing
 * schemas singly, by spread field or as a whole, fetching and clearing the schema list, and saving
 * or observing saved schemas. Every call passes its arguments straight through.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.SchemaInteractor
import com.quarorio.cards.domain.repositories.SchemaRepository

class SchemaUseCase(
    private val schemaRepository: SchemaRepository
) : SchemaInteractor {
    override suspend fun fetchCard(cardId: String) = schemaRepository.fetchCard(cardId)
    override suspend fun observeSchemaSpreadField(entity: SpreadFieldEntity) = schemaRepository.observeSchemaBySpreadField(entity)
    override suspend fun observeSchemas() = schemaRepository.observeSchemas()
    override suspend fun observeSchemaState(name: String) = schemaRepository.getSavedSchema(name)
    override suspend fun fetchSchemas() = schemaRepository.fetchSchemas()
    override suspend fun saveSchemaState(entity: SavedSchemaEntity) = schemaRepository.saveSchema(entity)
    /**
     * Declared as Any?, so callers receive the repository result without its type and must cast it
     * to use it.
     */
    override suspend fun fetchSchemaById(name: String): Any? = schemaRepository.fetchSchemaByName(name)
    override suspend fun clearSchemas() = schemaRepository.clearSchemas()
    override suspend fun observeSchemaById(name: String) = schemaRepository.observeSchemaByName(name)
    override suspend fun observeSchemaSave(entity: SavedSchemaEntity) = schemaRepository.observeSavedSchema(entity)
    /**
     * Takes an old and a new name and hands both, in that order, to deleteSavedSpread.
     */
    override suspend fun deleteSavedSpread(oldName: String, newName: String) = schemaRepository.deleteSavedSpread(oldName, newName)
}
