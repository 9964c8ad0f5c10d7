/*
 * Implements VirtualSpreadEntityInteractor by forwarding each argument unchanged to one
 * VirtualSpreadEntityRepository method and returning that method's result.
 * fetchAllVirtualSpreadEntities maps to getVirtualSpreadEntityKey.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.VirtualSpreadEntityInteractor
import com.quarorio.cards.domain.repositories.VirtualSpreadEntityRepository

class VirtualSpreadEntityUseCase(
    private val repository: VirtualSpreadEntityRepository,
) : VirtualSpreadEntityInteractor {

    override suspend fun fetchAllVirtualSpreadEntities() =
        repository.getVirtualSpreadEntityKey()

    override suspend fun fetchCard(cardId: String) =
        repository.fetchCard(cardId)

    override suspend fun fetchVirtualSpreadEntity(key: String) =
        repository.fetchVirtualSpreadEntity(key)

    override suspend fun getVirtualSpreadEntityById(id: String) =
        repository.getVirtualSpreadEntityById(id)
}
