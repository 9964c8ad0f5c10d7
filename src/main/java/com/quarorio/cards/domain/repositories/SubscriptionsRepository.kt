/*
 * Declares one suspend call that returns the list of ServerProduct subscriptions.
 */
package com.quarorio.cards.domain.repositories

interface SubscriptionsRepository {
    suspend fun fetchSubscriptions(): List<com.quarorio.cards.domain.entities.ServerProduct>
}
