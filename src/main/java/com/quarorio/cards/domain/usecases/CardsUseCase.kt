/*
 * Implements the cards interactor by delegating reads and writes to one CardsRepository. Reads
 * cover single cards, saved schemas, the user, client info and the full card list. Writes persist
 * client info, schemas and the user entity. Return types are inferred from the repository methods.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.interactors.CardsInteractor
import com.quarorio.cards.domain.repositories.CardsRepository

class CardsUseCase(
    private val cardsRepository: CardsRepository
) : CardsInteractor {
    override suspend fun fetchCard(cardId: String) = cardsRepository.fetchCard(cardId)
    override suspend fun fetchSavedSchema(schemaId: String) = cardsRepository.fetchSavedSchema(schemaId)
    override suspend fun fetchUser() = cardsRepository.fetchUser()
    override suspend fun fetchClientInfo(clientId: String) = cardsRepository.fetchClientInfo(clientId)
    override suspend fun fetchAllCards() = cardsRepository.fetchAllCards()
    /**
     * The save calls map to differently named repository methods (update or save), so how the
     * entity is persisted is defined there.
     */
    override suspend fun saveClientInfo(entity: ClientInfoEntity) = cardsRepository.updateClientInfo(entity)
    override suspend fun saveSchema(entity: SavedSchemaEntity) = cardsRepository.saveSchemaCards(entity)
    override suspend fun saveUser(entity: UserEntity) = cardsRepository.updateUserEntity(entity)
    override suspend fun checkContentAndFetchCards(name: String) = cardsRepository.checkContentAndFetchCards(name)
}
