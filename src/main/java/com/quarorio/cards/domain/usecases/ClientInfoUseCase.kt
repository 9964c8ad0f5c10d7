/*
 * Bridges the client-info interactor to its repository, covering lookup by name, card lookup,
 * deletion by client id and observation by name. The two entity-taking calls write rather than
 * read: one inserts the entity and the other updates it, and each returns the repository's result.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.interactors.ClientInfoInteractor
import com.quarorio.cards.domain.repositories.ClientInfoRepository

class ClientInfoUseCase(
    private val clientInfoRepository: ClientInfoRepository
) : ClientInfoInteractor {
    override suspend fun fetchClientInfo(name: String) = clientInfoRepository.fetchClientInfo(name)
    override suspend fun fetchCard(cardId: String) = clientInfoRepository.fetchCard(cardId)
    override suspend fun deleteClientInfoEntity(clientId: String) = clientInfoRepository.deleteClientInfoEntity(clientId)
    override suspend fun observeClientInfo(name: String) = clientInfoRepository.observeClientInfo(name)
    override suspend fun observeSavedClientInfo(entity: ClientInfoEntity) = clientInfoRepository.insertClientInfo(entity)
    override suspend fun observeClientInfoChanges(entity: ClientInfoEntity) = clientInfoRepository.updateClientInfo(entity)
}
