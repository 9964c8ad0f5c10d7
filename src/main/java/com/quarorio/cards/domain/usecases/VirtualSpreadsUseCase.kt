/*
 * Implements VirtualSpreadsInteractor by forwarding each call unchanged to one
 * VirtualSpreadsRepository method, several under other names, such as clearVirtualSpreads mapping
 * to fetchAllVirtualSpreads.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.VirtualSpreadsInteractor
import com.quarorio.cards.domain.repositories.VirtualSpreadsRepository

class VirtualSpreadsUseCase(
    private val repository: VirtualSpreadsRepository,
) : VirtualSpreadsInteractor {

    override suspend fun fetchVirtualSpreads() =
        repository.getVirtualSpreadKey()

    override suspend fun fetchCard(cardId: String) =
        repository.fetchCard(cardId)

    /**
     * With a block body, the result of fetchVirtualSpreadsByName is dropped and this method
     * returns Unit.
     */
    override suspend fun observeVirtualSpread(id: String) {
        repository.fetchVirtualSpreadsByName(id)
    }

    override suspend fun fetchVirtualSpread(key: String) =
        repository.fetchVirtualSpread(key)

    override suspend fun getVirtualSpreadById(id: String) =
        repository.getVirtualSpreadById(id)

    override suspend fun clearVirtualSpreads() =
        repository.fetchAllVirtualSpreads()
}
