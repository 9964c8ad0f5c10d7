/*
 * Implements CoinsRepository as a read-only pass-through: the balance comes from
 * CoinsProvider.read and the event list from the separate event provider.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CoinsEventProvider
import com.quarorio.cards.data.providers.CoinsProvider
import com.quarorio.cards.domain.repositories.CoinsRepository

class CoinsGateway(
    private val coinsProvider: CoinsProvider,
    private val coinsEventProvider: CoinsEventProvider
) : CoinsRepository {
    override suspend fun fetchCoinsBalance() = coinsProvider.read()

    override suspend fun fetchCoinsEvents() = coinsEventProvider.fetchAllCoinsEvent()

}
