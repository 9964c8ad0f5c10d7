/*
 * Implements VirtualSpreadsRepository by forwarding each call to one dependency: schemas by id
 * from SchemaProvider, spread entities from VirtualSpreadsProvider, cards from CardsProvider and
 * the key from LimitManager's daily card image. It holds no state between calls.
 * fetchVirtualSpreadsByName is the one method that returns no data.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.VirtualSpreadsProvider
import com.quarorio.cards.domain.repositories.VirtualSpreadsRepository

class VirtualSpreadsGateway(
    val virtualSpreadsProvider: VirtualSpreadsProvider,
    val limitManager: LimitManager,
    val cardsProvider: CardsProvider,
    val schemaProvider: SchemaProvider,
    val checkingContentProvider: CheckingContentProvider,
) : VirtualSpreadsRepository {
    override suspend fun fetchVirtualSpread(id: String) =
        this.schemaProvider.getSchemaById(id)

    override suspend fun getVirtualSpreadById(id: String) =
        this.virtualSpreadsProvider.getVirtualSpreadsEntity(id)

    override suspend fun fetchCard(cardId: String) =
        this.cardsProvider.fetchCard(cardId)

    /**
     * Returns Unit; its only effect is the checkDescriptions call on the given id.
     */
    override suspend fun fetchVirtualSpreadsByName(id: String) {
        this.checkingContentProvider.checkDescriptions(id)
    }

    override suspend fun fetchAllVirtualSpreads() =
        this.virtualSpreadsProvider.getAllVirtualSpreadsEntities()

    override fun getVirtualSpreadKey(): String? {
        return this.limitManager.getDailyCardImage()
    }
}
