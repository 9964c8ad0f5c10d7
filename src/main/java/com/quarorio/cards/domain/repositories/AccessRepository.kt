package com.quarorio.cards.domain.repositories

import com.quarorio.cards.data.providers.AttemptsProvider
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.domain.entities.ProductType

/**
 * Contract for checking product access and counting use attempts per product id.
 */
interface AccessRepository {
    /**
     * Declares no result, so no verification outcome is handed back to the caller.
     */
    suspend fun isProductVerified(
        productId: String,
        productSubscription: ProductType.Subscription
    )

    suspend fun recordAttempt(productId: String)


    /**
     * Keeps no state of its own; each call forwards to one injected collaborator.
     */
    class Base(private val accessService: AccessService,
                private val attemptsProvider: AttemptsProvider
    ): AccessRepository {
        override suspend fun isProductVerified(productId: String,
                                               productSubscription: ProductType.Subscription) {
            // Whatever productIsVerified yields is not passed back, since the interface declares
            // no result.
            accessService.productIsVerified(idProduct = productId, productSubscription = productSubscription)
        }

        override suspend fun recordAttempt(productId: String){
            // An attempt is recorded by decreasing attempts for productId through
            // AttemptsProvider.
            attemptsProvider.decreaseAttempts(productId)
        }

    }
}
