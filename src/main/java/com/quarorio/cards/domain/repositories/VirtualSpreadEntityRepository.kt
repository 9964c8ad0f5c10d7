package com.quarorio.cards.domain.repositories

interface VirtualSpreadEntityRepository {
    suspend fun saveVirtualSpreadEntity(spreadEntityId: String)
    suspend fun deleteVirtualSpreadEntity(spreadEntityId: String)
    suspend fun fetchVirtualSpreadEntity(spreadEntityId: String)
    /**
     * Synchronous and non-null; the other members suspend and take the entity id.
     */
    fun getVirtualSpreadEntityKey(): String
}
