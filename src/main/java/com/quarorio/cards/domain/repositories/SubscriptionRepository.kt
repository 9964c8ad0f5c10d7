package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.SubscriptionEntity

interface SubscriptionRepository {
    /**
     * Purchase is keyed by productId, while the other calls take a full SubscriptionEntity.
     */
    suspend fun purchaseSubscription(productId: String)
    suspend fun observeSubscription(): Boolean
    suspend fun saveSubscription(subscriptionEntity: SubscriptionEntity)
    suspend fun restoreSubscription(subscriptionEntity: SubscriptionEntity)
    suspend fun cancelSubscription(subscriptionEntity: SubscriptionEntity): com.quarorio.cards.domain.entities.VerifyResult
}
