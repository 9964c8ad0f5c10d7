package com.quarorio.cards.domain.repositories

/**
 * Balance and events are fetched separately, and neither call returns its data.
 */
interface CoinsRepository {
    suspend fun fetchCoinsBalance()
    suspend fun fetchCoinsEvents()
}
