/*
 * Implements VirtualSchemaInteractor by forwarding each call to a single repository method and
 * keeps no state of its own. Several interactor methods map to repository methods with other
 * names, for example observeVirtualSchemaStates to clearVirtualSchemas and fetchVirtualSchemaById
 * to createVirtualSchema. So the repository method named in each body decides what a call does.
 * Only fetchVirtualSpread touches AccessRepository.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.VirtualSchemaRepository

class VirtualSchemaUseCase(
    private val repository: VirtualSchemaRepository,
    private val accessRepository: AccessRepository,
) : VirtualSchemaInteractor {

    override suspend fun fetchVirtualSchemaByName(key: String) =
        repository.fetchVirtualSchemaByName(key)

    override suspend fun observeVirtualSchemas() =
        repository.observeVirtualSchemas()

    override suspend fun observeVirtualSchemaStates() =
        repository.clearVirtualSchemas()

    override suspend fun fetchVirtualSchemaById(key: String) =
        repository.createVirtualSchema(key)

    /**
     * Block-bodied methods like this one return Unit and drop any repository result.
     */
    override suspend fun saveVirtualSchemaState(key: SavedSchemaEntity) {
        repository.updateVirtualSchema(key)
    }

    override suspend fun observeVirtualSchemaState(key: String) =
        repository.fetchSavedSchema(key)

    override suspend fun fetchVirtualSchemaByIndex(key: Int) =
        repository.fetchVirtualSchemaById(key)

    /**
     * Both keys are forwarded in the same order to renameVirtualSchema.
     */
    override suspend fun deleteSavedSpread(first: String, second: String) =
        repository.renameVirtualSchema(first, second)

    override suspend fun observeVirtualSpreadField(key: SpreadFieldEntity) {
        repository.observeVirtualSchemaBySpreadField(key)
    }

    override suspend fun clearVirtualSchemas() =
        repository.fetchVirtualSchemaList()

    override suspend fun saveVirtualSchema(key: SavedSchemaEntity) {
        repository.saveVirtualSchema(key)
    }

    /**
     * This is the only use of accessRepository: the key goes to recordAttempt, and
     * VirtualSchemaRepository is not called.
     */
    override suspend fun fetchVirtualSpread(key: String) {
        accessRepository.recordAttempt(key)
    }

    override suspend fun fetchVirtualSpreadsState() =
        repository.getVirtualSchemaKey()

    override suspend fun fetchCard(cardId: String) =
        repository.fetchCard(cardId)

    override suspend fun deleteVirtualSpread(key: String) {
        repository.selectVirtualSchema(key)
    }

    override suspend fun fetchVirtualSchema(key: String) =
        repository.fetchVirtualSchema(key)

    override suspend fun fetchVirtualSpreads() =
        repository.isVirtualSchemaEnabled()
}
