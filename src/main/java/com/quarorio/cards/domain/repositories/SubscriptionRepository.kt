package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.PaymentResult
import com.quarorio.cards.domain.entities.ServerProduct
import com.quarorio.cards.domain.entities.SubscriptionEntity
import com.quarorio.cards.domain.entities.VerifyResult

interface SubscriptionRepository {
    /**
     * Product info is keyed by productId, while the payment calls take a full SubscriptionEntity.
     */
    suspend fun purchaseSubscription(productId: String): ServerProduct
    suspend fun observeSubscription(): String?
    suspend fun verifyPayment(entity: SubscriptionEntity): VerifyResult
    suspend fun createSubscription(entity: SubscriptionEntity): PaymentResult
    suspend fun cancelSubscription(entity: SubscriptionEntity): VerifyResult
}
