package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.domain.repositories.CardEntityRepository

class CardEntityGateway(
    private val cards: CardsProvider,
) : CardEntityRepository {

    /**
     * The given id is looked up with fetchCard.
     */
    override suspend fun fetchCardEntity(cardId: String) = cards.fetchCard(cardId)
}
