/*
 * Declares suspend product loading and purchase calls returning a schema or an access object.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.ProductType
import kotlinx.coroutines.flow.StateFlow

interface PurchaseInteractor {
    suspend fun fetchProducts(): Unit

    suspend fun purchaseProduct(productId: String): com.quarorio.cards.domain.entities.SchemaEntity
    /**
     * The default body forwards to purchaseProduct, so overriding purchaseProduct also changes
     * what this returns.
     */
    suspend fun getSchema(productId: String) = purchaseProduct(productId)
    suspend fun purchaseSubscription(productId: String, productType: ProductType.Subscription): com.quarorio.cards.domain.entities.Access

}
