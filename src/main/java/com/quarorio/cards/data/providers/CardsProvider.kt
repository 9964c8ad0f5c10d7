/*
 * Declares suspending card storage and lookups: save one card, fetch by id (nullable), fetch all,
 * or fetch by deck.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.CardEntity

interface CardsProvider {
    suspend fun saveCard(cardEntity: CardEntity)
    suspend fun fetchCard(cardId: String): CardEntity?
    suspend fun fetchCards(): List<CardEntity>
    suspend fun fetchCardsByDeckId(deckId: Int): List<CardEntity>
}
