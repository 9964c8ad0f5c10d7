/*
 * Implements CardsRepository by forwarding each call to one of six injected providers and holds no
 * state of its own. Two methods chain calls: a user update goes to both user providers in turn,
 * and the checked card fetch runs a description check before loading cards.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.repositories.CardsRepository

class CardsGateway(
    private val savedSchemaProvider: SavedSchemaProvider,
    private val cardsProvider: CardsProvider,
    private val clientInfoProvider: ClientInfoProvider,
    private val userProvider: UserProvider,
    private val secondUserProvider: UserProvider,
    private val checkingContentProvider: CheckingContentProvider
) : CardsRepository {
    override suspend fun fetchCard(cardId: String) = cardsProvider.fetchCard(cardId)

    /**
     * The same user is written to userProvider first and then to secondUserProvider. If the first
     * update throws, the second is never attempted, so the two providers can differ.
     */
    override suspend fun updateUserEntity(user: UserEntity) {
        userProvider.updateUser(user)
        secondUserProvider.updateUser(user)
    }

    override suspend fun fetchSavedSchema(schemaId: String) =
        savedSchemaProvider.getSchema(schemaId)

    /**
     * run returns its last expression, so the result is the card list. The description check is
     * run only for its effect and must complete before cards are fetched.
     */
    override suspend fun checkContentAndFetchCards(id: String) = run {
        checkingContentProvider.checkDescriptions(id)
        cardsProvider.fetchCards()
    }

    /**
     * Always asks for the fixed key "userId" rather than an id from the caller.
     */
    override suspend fun fetchUser() = userProvider.getUser("userId")

    override suspend fun fetchClientInfo(clientId: String) = clientInfoProvider.getClientInfoEntity(clientId)

    override suspend fun fetchAllCards() = cardsProvider.fetchCards()

    override suspend fun updateClientInfo(entity: ClientInfoEntity) {
        clientInfoProvider.updateClientInfo(entity)
    }

    override suspend fun saveSchemaCards(entity: SavedSchemaEntity) {
        savedSchemaProvider.updateSchema(entity)
    }
}
