/*
 * Declares the card-back market: listing, lookup and setup by id, the owned backs, and purchase of
 * a CardBack, whose outcome comes back as a VerifyResult.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.CardBack

interface BacksMarketRepository {
    suspend fun fetchCardBacks(): String
    suspend fun fetchCardBackById(cardBackId: String)
    suspend fun setupCardBack(cardBackId: String)
    suspend fun purchaseCardBack(cardBack: CardBack): com.quarorio.cards.domain.entities.VerifyResult
    suspend fun fetchOwnedCardBacks(): List<com.quarorio.cards.domain.entities.CardBack>
}
