/*
 * Routes purchase calls to separate repositories. purchaseProduct observes a schema by name, and
 * fetchProducts checks access status. purchaseSubscription asks the access repository whether the
 * named product is verified for the given subscription type.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.interactors.PurchaseInteractor
import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.CheckingRepository
import com.quarorio.cards.domain.repositories.SchemaRepository
import com.quarorio.cards.domain.repositories.SubscriptionRepository

class PurchaseUseCase(
    private val accessRepository: AccessRepository,
    private val schemaRepository: SchemaRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val checkingRepository: CheckingRepository
) : PurchaseInteractor {
    override suspend fun purchaseProduct(name: String) = schemaRepository.observeSchemaByName(name)
    override suspend fun fetchProducts() = checkingRepository.checkAccessStatus()
    /**
     * Both arguments go through unchanged, and the result is whatever isProductVerified returns.
     */
    override suspend fun purchaseSubscription(
        name: String,
        subscription: ProductType.Subscription
    ) = accessRepository.isProductVerified(name, subscription)
}
