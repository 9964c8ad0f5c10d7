/*
 * Implements ClientInfoRepository over a local and a remote client-info provider, plus
 * spread-field and card providers. Inserts, updates and deletes go to the local provider first and
 * then the remote one. Observation reads only the local provider.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.repositories.ClientInfoRepository

class ClientInfoGateway(
    private val localClientInfoProvider: ClientInfoProvider,
    private val remoteClientInfoProvider: ClientInfoProvider,
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val cardsProvider: CardsProvider
) : ClientInfoRepository {

    /**
     * run yields the remote call's result. If the local write throws, the remote write is skipped,
     * and the same order applies to update and delete.
     */
    override suspend fun insertClientInfo(entity: ClientInfoEntity) = run {
        localClientInfoProvider.insertClientInfo(entity)
        remoteClientInfoProvider.insertClientInfo(entity)
    }

    override suspend fun updateClientInfo(entity: ClientInfoEntity) = run {
        localClientInfoProvider.updateClientInfo(entity)
        remoteClientInfoProvider.updateClientInfo(entity)
    }

    override suspend fun fetchClientInfo(spreadId: String) {
        spreadFieldsProvider.deleteBySpreadId(spreadId)
    }

    override suspend fun fetchCard(cardId: String) =
        cardsProvider.fetchCard(cardId)

    override suspend fun deleteClientInfoEntity(droppedFieldId: String) = run {
        localClientInfoProvider.deleteClientInfoEntity(droppedFieldId)
        remoteClientInfoProvider.deleteClientInfoEntity(droppedFieldId)
    }

    /**
     * Reads only the local provider, which gets every write before the remote one.
     */
    override suspend fun observeClientInfo(id: String) =
        localClientInfoProvider.getClientInfoEntity(id)
}
