package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.CreateSpreadFieldInteractor
import com.quarorio.cards.domain.repositories.CreateSpreadFieldRepository

/**
 * Adds no checks of its own. Every call maps to a single repository method.
 */
class CreateSpreadFieldUseCase(
    private val createSpreadFieldRepository: CreateSpreadFieldRepository
) : CreateSpreadFieldInteractor {
    override suspend fun observeSpreadFields(name: String) = createSpreadFieldRepository.observeSpreadField(name)
    override suspend fun deleteSavedSchema(schemaId: String) = createSpreadFieldRepository.deleteSavedSchema(schemaId)
    /**
     * Callers pass the client id, then the field id; the repository takes the field id first.
     */
    override suspend fun deleteSpreadField(clientId: String, spreadId: String) = createSpreadFieldRepository.deleteSpreadField(spreadId, clientId)
    /**
     * Insert and update are separate calls. The caller picks which one applies to a given entity.
     */
    override suspend fun updateSpreadField(entity: SpreadFieldEntity) = createSpreadFieldRepository.updateSpreadFields(entity)
    override suspend fun insertSpreadField(entity: SpreadFieldEntity) = createSpreadFieldRepository.insertSpreadFields(entity)
}
