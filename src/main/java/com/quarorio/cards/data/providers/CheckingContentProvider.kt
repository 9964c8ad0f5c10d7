package com.quarorio.cards.data.providers

/**
 * Every check returns Any, so callers must cast the result themselves.
 */
interface CheckingContentProvider {
    suspend fun checkContent(deckId: String): Any

    suspend fun checkImages(name: String): Any
    suspend fun checkDescriptions(deckId: String): Any
    suspend fun checkValuations(deckId: String): Any
}
