/*
 * Serves the loading interactor by passing each load request to one LoadingRepository. The
 * requests cover the user profile, spreads, schemas, spread fields, cards for a spread, client
 * info, coins, a named schema and the subscription.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.interactors.LoadingInteractor
import com.quarorio.cards.domain.repositories.LoadingRepository

class LoadingUseCase(
    private val loadingRepository: LoadingRepository
) : LoadingInteractor {
    override suspend fun loadUserData(entity: UserEntity) = loadingRepository.loadUserProfile(entity)
    override suspend fun loadSpreads() = loadingRepository.loadSpreads()
    /**
     * loadDecks and loadAlignments resolve to the repository's schema and coin loaders, and
     * loadVirtualSpreads resolves to its subscription loader.
     */
    override suspend fun loadDecks() = loadingRepository.loadSchemas()
    override suspend fun loadSpreadField(entity: SpreadFieldEntity) = loadingRepository.loadSpreadFields(entity)
    override suspend fun loadCards(name: String) = loadingRepository.loadCardsForSpread(name)
    override suspend fun loadClientInfo(name: String) = loadingRepository.loadClientInfo(name)
    override suspend fun loadAlignments() = loadingRepository.loadCoins()
    override suspend fun loadSchema(name: String) = loadingRepository.loadSchemaByName(name)
    override suspend fun loadVirtualSpreads() = loadingRepository.loadSubscription()
}
