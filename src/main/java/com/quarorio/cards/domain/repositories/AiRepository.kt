/*
 * Declares suspend AI calls that return card entities or text, including an interpretation built
 * from a card name, a schema name and a premium flag, plus a synchronous, nullable model-name
 * getter.
 */
package com.quarorio.cards.domain.repositories

interface AiRepository {
    suspend fun fetchAiConfig(): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun fetchCard(cardId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun requestAiSummary(prompt: String): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun generateAiInterpretation(cardName: String, schemaName: String, isPremium: Boolean): String
    fun getModelName(): String?
    suspend fun clearAiHistory(): String
}
