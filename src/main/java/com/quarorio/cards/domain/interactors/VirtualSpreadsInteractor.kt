package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.VirtualSpreadEntity

interface VirtualSpreadsInteractor {
    suspend fun fetchVirtualSpread(id: String): ObjectFetchState<VirtualSpreadEntity>
    /**
     * Returns a single WorkResult, not a Flow, so there is no stream of updates.
     */
    suspend fun observeVirtualSpread(id: String): WorkResult
    suspend fun fetchVirtualSpreadByName(name: String): ObjectFetchState<VirtualSpreadEntity>
    suspend fun deleteVirtualSpread(id: String): ObjectUpdateState<VirtualSpreadEntity?>
    suspend fun fetchVirtualSpreads(): ObjectFetchState<List<VirtualSpreadEntity>>
    /**
     * Clearing reports the resulting list of spreads inside an ObjectUpdateState.
     */
    suspend fun clearVirtualSpreads(): ObjectUpdateState<List<VirtualSpreadEntity>>
}
