package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.VirtualSpreadEntity

/**
 * Lookups go by String id or by name; delete may return a null entity.
 */
interface VirtualSpreadEntityInteractor {
    suspend fun fetchVirtualSpreadEntity(id: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun getVirtualSpreadEntityById(id: String): VirtualSpreadEntity?
    suspend fun deleteVirtualSpreadEntity(id: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchAllVirtualSpreadEntities(): String?
}
