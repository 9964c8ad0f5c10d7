/*
 * Declares product-access checks and a Base implementation that holds no state and adds no logic,
 * handing each call to one collaborator. Results and failures therefore come straight from
 * AccessService or AttemptsProvider.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.data.providers.AttemptsProvider
import com.quarorio.cards.data.retrofit.AccessService
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.ProductType

interface AccessRepository {
    suspend fun isProductVerified(
        productId: String,
        productSubscription: ProductType.Subscription
    ): Access

    suspend fun recordAttempt(productId: String)


    class Base(private val accessService: AccessService,
                private val attemptsProvider: AttemptsProvider
    ): AccessRepository {
        override suspend fun isProductVerified(productId: String,
                                               productSubscription: ProductType.Subscription): Access {
            return accessService.productIsVerified(productId, productSubscription)
        }

        override suspend fun recordAttempt(productId: String){
            // Recording an attempt lowers the provider's count for this product id; Base checks no
            // limit before or after the call.
            attemptsProvider.decreaseAttempts(productId)
        }

    }
}
