/*
 * Forwards deck calls to the repository: the shuffle flag goes to setDeckShuffleEnabled,
 * fetchDecks calls clearDecks, and lookup by id passes the integer through.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.DecksInteractor
import com.quarorio.cards.domain.repositories.DecksRepository

class DecksUseCase(
    private val decksRepository: DecksRepository
) : DecksInteractor {
    override suspend fun observeDecks(shuffleEnabled: Boolean) = decksRepository.setDeckShuffleEnabled(shuffleEnabled)
    override suspend fun fetchDecks() = decksRepository.clearDecks()
    override suspend fun fetchDeckById(id: Int) = decksRepository.fetchDeckById(id)
}
