package com.quarorio.cards.domain.repositories

interface FortuneRepository {
    suspend fun generateFortune()
    fun getFortuneTitle(): String
    suspend fun observeFortune()
    /**
     * This and fetchFortuneSummary are the only members here that return a value to the caller.
     */
    suspend fun fetchFortuneCategories(): Boolean
    fun resetFortune()
    suspend fun fetchFortuneById(id: Int)
    suspend fun fetchFortuneList()
    suspend fun fetchFortuneSummary(): String
    suspend fun saveFortune(result: String)
    fun clearFortuneCache()
}
