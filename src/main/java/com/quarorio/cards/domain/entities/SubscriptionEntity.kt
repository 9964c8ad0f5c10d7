/*
 * Ties a payment action and payment id to a product typed only as Subscription.
 */
package com.quarorio.cards.domain.entities

data class SubscriptionEntity(
    val actionPayment: ActionPayment,
    val productId: String,
    val paymentId: String,
    val productType: ProductType.Subscription
)
