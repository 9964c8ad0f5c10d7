package com.quarorio.cards.domain.repositories

interface VirtualSpreadsRepository {
    /**
     * Synchronous and non-null; the remaining members suspend and return nothing.
     */
    fun getVirtualSpreadKey(): String
    suspend fun fetchAllVirtualSpreads()
    suspend fun fetchVirtualSpreadsByName(name: String)
    suspend fun saveVirtualSpread(virtualSpreadField: String)
    suspend fun deleteVirtualSpread(virtualSpreadField: String)
    suspend fun fetchVirtualSpread(virtualSpreadField: String)
}
