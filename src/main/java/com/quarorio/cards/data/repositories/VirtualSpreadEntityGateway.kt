/*
 * Implements VirtualSpreadEntityRepository by forwarding each call to one dependency: schemas by
 * id from SchemaProvider, stored spread entities from VirtualSpreadsProvider, single cards from
 * CardsProvider, and the key from LimitManager's daily card image. It keeps no state of its own,
 * so its calls can run in any order.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.VirtualSpreadsProvider
import com.quarorio.cards.domain.repositories.VirtualSpreadEntityRepository

class VirtualSpreadEntityGateway(
    val virtualSpreadsProvider: VirtualSpreadsProvider,
    val schemaProvider: SchemaProvider,
    val limitManager: LimitManager,
    val cardsProvider: CardsProvider,
) : VirtualSpreadEntityRepository {
    override suspend fun fetchVirtualSpreadEntity(id: String) =
        this.schemaProvider.getSchemaById(id)

    override suspend fun getVirtualSpreadEntityById(id: String) =
        this.virtualSpreadsProvider.getVirtualSpreadsEntity(id)

    override suspend fun fetchCard(cardId: String) =
        this.cardsProvider.fetchCard(cardId)

    override fun getVirtualSpreadEntityKey(): String? {
        return this.limitManager.getDailyCardImage()
    }
}
