/*
 * Declares the fetch of every significator for a deck type from the server.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SignificatorEntity

interface SignificatorServerProvider {
    suspend fun getAllSignificator(deckType: String): List<SignificatorEntity>
}
