/*
 * Serves the subscription list straight from ServerProductProvider, returning every stored server
 * product with no filtering and no service call.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.domain.entities.ServerProduct
import com.quarorio.cards.domain.repositories.SubscriptionsRepository

class SubscriptionsGateway(
    private val serverProductProvider: ServerProductProvider
) : SubscriptionsRepository {

    override suspend fun fetchSubscriptions(): List<ServerProduct> =
        serverProductProvider.fetchAllServerProduct()
}
