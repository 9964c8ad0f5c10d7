/*
 * Manages saved spreads through one repository: deleting and observing a single spread by name,
 * observing all of them, and saving a spread field entity. Each call is a direct suspend
 * delegation that returns the repository's result.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.SavedSpreadInteractor
import com.quarorio.cards.domain.repositories.SavedSpreadRepository

class SavedSpreadUseCase(
    private val savedSpreadRepository: SavedSpreadRepository
) : SavedSpreadInteractor {
    override suspend fun deleteSavedSpread(name: String) = savedSpreadRepository.deleteSavedSpread(name)
    override suspend fun observeSavedSpreads() = savedSpreadRepository.observeSavedSpreads()
    override suspend fun observeSavedSpread(name: String) = savedSpreadRepository.observeSavedSpread(name)
    override suspend fun saveSpread(entity: SpreadFieldEntity) = savedSpreadRepository.saveSpread(entity)
}
