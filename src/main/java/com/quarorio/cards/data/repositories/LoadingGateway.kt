/*
 * Implements the loading repository by forwarding each call straight to one provider method, with
 * no logic or error handling of its own. Several lookups use the fixed key "userId" rather than a
 * caller-supplied id. The gateway holds no state, so calls can come in any order, and the outcome
 * depends only on what the providers hold.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CardsServerProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.providers.VirtualSpreadsProvider
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.repositories.LoadingRepository

class LoadingGateway(
    private val cardsProvider: CardsProvider,
    private val schemaProvider: SchemaProvider,
    private val userProvider: UserProvider,
    private val virtualSpreadsProvider: VirtualSpreadsProvider,
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val mutableCardsProvider: MutableCardsProvider,
    private val cardsServerProvider: CardsServerProvider,
    private val checkingContentProvider: CheckingContentProvider
): LoadingRepository {
    override suspend fun loadUserProfile(entity: UserEntity) = userProvider.insertUser(entity)

    override suspend fun loadSpreads() = cardsProvider.fetchCards()

    /**
     * The result is the stored user found under the fixed key "userId", taken from the user
     * provider rather than from a schema lookup.
     */
    override suspend fun loadSchemas() = userProvider.getUser("userId")

    // The seeded folder has no row yet: insert (replace), since an update matches nothing.
    override suspend fun loadSpreadFields(entity: SpreadFieldEntity) = spreadFieldsProvider.insertSpreadField(entity)

    /**
     * The card id is passed unchanged to the content check, and its result becomes this method's
     * result.
     */
    override suspend fun loadCardsForSpread(id: String) = checkingContentProvider.checkContent(id)

    /**
     * Checks images for the given client id; any result or failure comes from the content
     * provider.
     */
    override suspend fun loadClientInfo(clientId: String) = checkingContentProvider.checkImages(clientId)

    /**
     * Reads the spread-field row owned by "userId", the same key under which the profile reset
     * seeds its "SavedField" row.
     */
    override suspend fun loadCoins() = spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")

    override suspend fun loadSchemaByName(schemaName: String) = checkingContentProvider.checkValuations(schemaName)

    /**
     * Takes no argument and returns whatever the virtual-spread check reports.
     */
    override suspend fun loadSubscription() = virtualSpreadsProvider.checkVirtualSpreadEntity()
}
