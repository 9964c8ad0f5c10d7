/*
 * Holds a subscription product's display data: identity, text, price with its currency, expiry
 * time and canceled flag.
 */
package com.quarorio.cards.presentation.model

import com.quarorio.cards.domain.entities.ProductType

data class ProductUi(
    val id: String,
    val title: String,
    val description: String,
    val productType: ProductType.Subscription,
    val price: Double,
    val currency: String,
    val expiresDateMs: Int,
    val canceled: Boolean
)
