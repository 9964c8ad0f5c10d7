/*
 * Exposes a single suspend lookup that resolves a card entity by name through the injected
 * repository and returns its result unchanged.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.CardEntityInteractor
import com.quarorio.cards.domain.repositories.CardEntityRepository

class CardEntityUseCase(
    private val cardEntityRepository: CardEntityRepository
) : CardEntityInteractor {
    override suspend fun fetchCardEntity(name: String) = cardEntityRepository.fetchCardEntity(name)
}
