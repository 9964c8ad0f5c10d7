/*
 * Declares virtual-spread access: a synchronous nullable key, suspend lookups of all spreads, by
 * name or by id as VirtualSpreadEntity, a card by id, and one spread returned as a SchemaEntity.
 */
package com.quarorio.cards.domain.repositories

interface VirtualSpreadsRepository {
    fun getVirtualSpreadKey(): String?
    suspend fun fetchAllVirtualSpreads(): List<com.quarorio.cards.domain.entities.VirtualSpreadEntity>?
    suspend fun fetchVirtualSpreadsByName(name: String)
    suspend fun getVirtualSpreadById(id: String): com.quarorio.cards.domain.entities.VirtualSpreadEntity?
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchVirtualSpread(virtualSpreadField: String): com.quarorio.cards.domain.entities.SchemaEntity
}
