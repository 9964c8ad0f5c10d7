/*
 * Implements ClientsRepository by returning all client info from its single injected provider,
 * unchanged.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.ClientInfoProvider
import com.quarorio.cards.domain.repositories.ClientsRepository

class ClientsGateway(
    private val clientInfoProvider: ClientInfoProvider
) : ClientsRepository {
    override suspend fun getAllClientInfo() = clientInfoProvider.getAllClientInfo()
}
