/*
 * Keeps a locally stored ServerProduct in step with the remote subscription service, one product
 * per call. Each changing call reads the stored product, calls SubscriptionService, and on a
 * chosen result saves a new ServerProduct. The new product copies the id, price and text fields
 * and replaces only expiresDateMs and canceled. Service results go back to the caller unchanged,
 * whether or not a save happened. purchaseSubscription reads through ProductProvider while the
 * other calls read through ServerProductProvider, but every write goes to ServerProductProvider.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.providers.ServerProductProvider
import com.quarorio.cards.data.retrofit.SubscriptionService
import com.quarorio.cards.domain.entities.PaymentResult
import com.quarorio.cards.domain.entities.ServerProduct
import com.quarorio.cards.domain.entities.SubscriptionEntity
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.repositories.SubscriptionRepository

class SubscriptionGateway(
    private val sessionManager: SessionManager,
    private val responseManager: ResponseManager,
    private val subscriptionService: SubscriptionService,
    private val productProvider: ProductProvider,
    private val serverProductProvider: ServerProductProvider
) : SubscriptionRepository {

    /**
     * Returns the refreshed product when the service reports a change, otherwise the product as
     * read before the call.
     */
    override suspend fun purchaseSubscription(productId: String): ServerProduct {
        val current = productProvider.fetchSubscriptionInfo(productId)
        val verifyResult = subscriptionService.verifySubscription(productId)
        val updatedDate = verifyResult.expiresAt
        val updatedActivity = verifyResult.isTemporalAccess
        return when {
            // Saves only when the service's expiry is later or the flag differs. For example,
            // stored expiry 100 and expiresAt 200 saves a product with 200, while equal expiry and
            // equal flag return current with no write. The verify result's isTemporalAccess is the
            // value stored as canceled.
            current.expiresDateMs < updatedDate || current.canceled != updatedActivity -> {
                val updated = ServerProduct(
                    id = current.id,
                    coinsPrice = current.coinsPrice,
                    name = current.name,
                    description = current.description,
                    price = current.price,
                    currency = current.currency,
                    expiresDateMs = updatedDate,
                    canceled = updatedActivity
                )
                serverProductProvider.saveServerProduct(updated)
                return updated
            }
            else -> current
        }
    }

    /**
     * Gives the valid auth token, or null when the user is not signed in; no subscription state is
     * read.
     */
    override suspend fun observeSubscription(): String? =
        sessionManager.isValidAuthToken()

    override suspend fun verifyPayment(entity: SubscriptionEntity): VerifyResult {
        // This is read before the service call, so the saved copy is built from the state seen
        // beforehand.
        val current = serverProductProvider.fetchServerProduct(entity.productId)
        val response = subscriptionService.verifyPayment(entity)

        // Only Success updates the store, and message is parsed as the new expiry. A non-numeric
        // message makes toInt throw after the server call, so nothing is saved.
        if (response is VerifyResult.Success) {
            val updatedProduct = ServerProduct(
                id = current.id,
                coinsPrice = current.coinsPrice,
                name = current.name,
                description = current.description,
                price = current.price,
                currency = current.currency,
                expiresDateMs = response.message.toInt(),
                canceled = current.canceled
            )
            serverProductProvider.saveServerProduct(updatedProduct)
        }
        return response
    }

    override suspend fun createSubscription(entity: SubscriptionEntity): PaymentResult {
        val current = serverProductProvider.fetchServerProduct(entity.productId)
        val response = subscriptionService.createSubscription(entity)

        // Only a creation that needs no confirmation is stored: retryAfter becomes the expiry and
        // canceled is reset to false. Any other result leaves the store as it was.
        if (response is PaymentResult.SuccessfulCreationWithoutConfirmation) {
            val updatedProduct = ServerProduct(
                id = current.id,
                coinsPrice = current.coinsPrice,
                name = current.name,
                description = current.description,
                price = current.price,
                currency = current.currency,
                expiresDateMs = response.retryAfter,
                canceled = false
            )
            serverProductProvider.saveServerProduct(updatedProduct)
        }
        return response
    }

    override suspend fun cancelSubscription(entity: SubscriptionEntity): VerifyResult {
        val current = serverProductProvider.fetchServerProduct(entity.productId)
        val response = subscriptionService.cancelSubscription(entity)

        // A successful cancel keeps the stored expiry and only sets canceled, so the product still
        // carries its end date.
        if (response is VerifyResult.Success) {
            val updatedProduct = ServerProduct(
                id = current.id,
                coinsPrice = current.coinsPrice,
                name = current.name,
                description = current.description,
                price = current.price,
                currency = current.currency,
                expiresDateMs = current.expiresDateMs,
                canceled = true
            )
            serverProductProvider.saveServerProduct(updatedProduct)
        }
        return response
    }
}
