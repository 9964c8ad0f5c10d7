/*
 * Declares the fortune calls: suspend generation, lookup, listing, summary and saving, plus
 * synchronous title, reset and cache clearing that work outside a coroutine. Results come back as
 * text, card lists or a nullable Int.
 */
package com.quarorio.cards.domain.repositories

interface FortuneRepository {
    suspend fun generateFortune()
    fun getFortuneTitle(): String?
    suspend fun observeFortune(): String
    suspend fun fetchFortuneCategories(): String
    fun resetFortune()
    suspend fun fetchFortuneById(id: Int): String
    suspend fun fetchFortuneList(): Int?
    suspend fun fetchFortuneSummary(): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun saveFortune(result: String): List<com.quarorio.cards.domain.entities.CardEntity>
    fun clearFortuneCache()
}
