/*
 * Implements the card-back market repository: purchases, owned-back lookups and setup go to the
 * card-back provider, while fetchCardBacks returns what the coins provider reads.
 * fetchCardBackById returns nothing; it only saves the given id into the mutable id cache.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardBackProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.repositories.BacksMarketRepository

class BacksMarketGateway(
    private val coins: CoinsProvider,
    private val cardBacks: CardBackProvider,
    private val idCache: IdCache.Mutable,
) : BacksMarketRepository {

    override suspend fun purchaseCardBack(cardBack: CardBack) =
        cardBacks.purchaseCardBack(cardBack)

    override suspend fun fetchCardBacks() = coins.read()

    override suspend fun fetchCardBackById(backId: String) {
        idCache.save(backId)
    }

    override suspend fun fetchOwnedCardBacks() = cardBacks.fetchCardBacks()

    override suspend fun setupCardBack(userId: String) {
        cardBacks.saveCardBack(userId)
    }
}
