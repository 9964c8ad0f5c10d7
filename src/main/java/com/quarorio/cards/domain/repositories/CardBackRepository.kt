/*
 * Declares card-back selection: reading the selected CardBack, setting one by id, listing all as
 * text, and saving with a VerifyResult outcome.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.CardBack

interface CardBackRepository {
    suspend fun fetchSelectedCardBack(): CardBack
    suspend fun setupCardBack(cardBackId: String)
    suspend fun fetchAllCardBacks(): String
    suspend fun saveCardBack(cardBack: CardBack): com.quarorio.cards.domain.entities.VerifyResult
}
