package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.VirtualSpreadEntity

/**
 * Lookups go by String id or by name; fetchCard may return a null card.
 */
interface VirtualSpreadEntityInteractor {
    suspend fun fetchVirtualSpreadEntity(id: String): com.quarorio.cards.domain.entities.SchemaEntity
    suspend fun getVirtualSpreadEntityById(id: String): VirtualSpreadEntity?
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchAllVirtualSpreadEntities(): String?
}
