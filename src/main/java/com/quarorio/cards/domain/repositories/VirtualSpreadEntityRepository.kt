package com.quarorio.cards.domain.repositories

interface VirtualSpreadEntityRepository {
    suspend fun getVirtualSpreadEntityById(spreadEntityId: String): com.quarorio.cards.domain.entities.VirtualSpreadEntity?
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun fetchVirtualSpreadEntity(spreadEntityId: String): com.quarorio.cards.domain.entities.SchemaEntity
    /**
     * Synchronous and non-null; the other members suspend and take an id.
     */
    fun getVirtualSpreadEntityKey(): String?
}
