/*
 * Declares four suspending checks, each returning Unit, keyed by deck id or by name.
 */
package com.quarorio.cards.data.providers

interface CheckingContentProvider {
    suspend fun checkContent(deckId: String): Unit

    suspend fun checkImages(name: String): Unit
    suspend fun checkDescriptions(deckId: String): Unit
    suspend fun checkValuations(deckId: String): Unit
}
