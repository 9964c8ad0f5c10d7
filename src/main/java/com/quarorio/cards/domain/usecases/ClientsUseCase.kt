/*
 * Returns all stored client info records by forwarding a single call to the injected clients
 * repository.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.ClientsInteractor
import com.quarorio.cards.domain.repositories.ClientsRepository

class ClientsUseCase(
    private val clientsRepository: ClientsRepository
) : ClientsInteractor {
    override suspend fun getAllClientInfo() = clientsRepository.getAllClientInfo()
}
