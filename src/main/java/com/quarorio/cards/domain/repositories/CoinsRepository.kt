/*
 * Declares coin queries: the balance as a String and the list of CoinsEvent entries.
 */
package com.quarorio.cards.domain.repositories

interface CoinsRepository {
    suspend fun fetchCoinsBalance(): String
    suspend fun fetchCoinsEvents(): List<com.quarorio.cards.domain.entities.CoinsEvent>
}
