/*
 * Implements the card-back repository: the full list comes from the coins provider's read, and
 * saving, setup and the selected-back lookup go to the card-back provider.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.repositories.CardBackRepository

class CardBackGateway(
    private val cardBacks: CardBackProvider,
    private val coins: CoinsProvider,
) : CardBackRepository {

    override suspend fun fetchAllCardBacks() = coins.read()

    /**
     * Saving a card back calls purchaseCardBack on the provider.
     */
    override suspend fun saveCardBack(cardBack: CardBack) =
        cardBacks.purchaseCardBack(cardBack)

    override suspend fun fetchSelectedCardBack() = cardBacks.fetchCardBack("")

    override suspend fun setupCardBack(userId: String) {
        cardBacks.saveCardBack(userId)
    }
}
