/*
 * Turns SubscriptionEntity objects into YOO_KASSA_IAP payment requests and maps the backend
 * replies to domain results. Base rewrites underscores in the product id to hyphens for every
 * network request. It then gets a valid auth token from SessionManager before any call and sends
 * it through PayNetworkApi as a Bearer header. Verifying a payment and cancelling one share the
 * same request type and endpoint and differ only in the action string, while creation has its own
 * endpoint. Subscription status checks send no request and ask AccessService instead.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.PaymentResult
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.entities.ProductVerification
import com.quarorio.cards.domain.entities.SubscriptionEntity
import com.quarorio.cards.domain.entities.VerifyResult

/**
 * Every operation suspends, so callers must run it from a coroutine.
 */
interface SubscriptionService {

    suspend fun verifyPayment(
        subscriptionEntity: SubscriptionEntity
    ): VerifyResult

    suspend fun createSubscription(
        subscriptionEntity: SubscriptionEntity
    ): PaymentResult

    suspend fun cancelSubscription(
        subscriptionEntity: SubscriptionEntity
    ): VerifyResult

    suspend fun verifySubscription(productId: String): ProductVerification

    /**
     * Holds no mutable state of its own; each call builds a fresh request and reads a fresh token.
     */
    class Base(
        private val sessionManager: SessionManager,
        private val payNetworkApi: PayNetworkApi,
        private val resourceManager: ResourceManager,
        private val accessService: AccessService
    ) : SubscriptionService {

        override suspend fun verifyPayment(subscriptionEntity: SubscriptionEntity): VerifyResult {
            // Underscores become hyphens, so "pro_month" is sent as "pro-month" in both the
            // provider id and the payload.
            val productId = subscriptionEntity.productId.replace("_", "-")

            val request = VerifySubscriptionPaymentRequest(
                providerSubscriptionId = productId,
                providerIdentifier = "YOO_KASSA_IAP",
                iapyKassaVerifySubscriptionPayment = IAPYKASSAVerifySubscriptionPayment(
                    "get",
                    productId,
                    subscriptionEntity.paymentId,
                    "sub",
                )
            )

            // A null token ends the call before any request is built into a network call,
            // returning a failure with the bad-token message.
            val token = sessionManager.isValidAuthToken()
            if (token == null) {
                return VerifyResult.Failure(resourceManager.getString(R.string.bad_access_token))
            }

            val response = payNetworkApi.verifySubscriptionPayment(request, "Bearer $token")
            if (response.isSuccess()) {
                val subscriptionResponse = response.asSuccess().value
                // A null body or a missing expiry falls back to 0, so a verified reply with no
                // date yields Success("0").
                val expiresMs = subscriptionResponse?.expiresDateMs ?: 0
                // Only verified == true counts as success; false or null, including a null body,
                // gives the same failure message as a failed response.
                if (subscriptionResponse?.verified == true) {
                    return VerifyResult.Success(expiresMs.toString())
                } else {
                    return VerifyResult.Failure(resourceManager.getString(R.string.bad_receive_message))
                }
            } else {
                return VerifyResult.Failure(
                    resourceManager.getString(R.string.bad_receive_message)
                )
            }
        }

        override suspend fun createSubscription(subscriptionEntity: SubscriptionEntity): PaymentResult {
            val productId = subscriptionEntity.productId.replace("_", "-")
            val request = CreateSubscriptionRequest(
                productId = productId,
                iapType = "YOO_KASSA_IAP",
                iapData = IAPYKASSASubscription(
                    actionPayment = subscriptionEntity.actionPayment.toString(),
                    productId = productId,
                    paymentToken = subscriptionEntity.paymentId,
                    productType = "sub"
                )
            )
            val token = sessionManager.isValidAuthToken()
            if (token == null) {
                return PaymentResult.Failed()
            }

            val response = payNetworkApi.createSubscription(request, "Bearer $token")
            if (response.isSuccess()) {
                // All three values come from the same success body; if the body or additionalData
                // is null, the URI and payment id are null and the expiry falls back to 0.
                val confirmationUri = response.asSuccess().value?.additionalData?.confirmationUri
                val paymentId = response.asSuccess().value?.additionalData?.paymentId
                val expiresDateMs = response.asSuccess().value?.expiresDateMs ?: 0

                // A missing payment id fails the whole creation even when a confirmation URI is
                // present.
                if (paymentId == null) {
                    return PaymentResult.Failed()
                }

                // With a confirmation URI the result carries that URI and the payment id. Without
                // one, the response's expiry value (0 when absent) is passed on as retryAfter.
                return if (confirmationUri != null) {
                    PaymentResult.SuccessfulCreation(
                        confirmationUrl = confirmationUri,
                        paymentId = paymentId
                    )
                } else {
                    PaymentResult.SuccessfulCreationWithoutConfirmation(
                        paymentId = paymentId,
                        retryAfter = expiresDateMs
                    )
                }
            } else {
                return PaymentResult.Failed()
            }
        }

        override suspend fun cancelSubscription(subscriptionEntity: SubscriptionEntity): VerifyResult {
            val productId = subscriptionEntity.productId.replace("_", "-")

            // Reuses the verify request type and endpoint with the "cancel-recurring" action in
            // place of "get".
            val request = VerifySubscriptionPaymentRequest(
                providerSubscriptionId = productId,
                providerIdentifier = "YOO_KASSA_IAP",
                iapyKassaVerifySubscriptionPayment = IAPYKASSAVerifySubscriptionPayment(
                    "cancel-recurring",
                    productId,
                    paymentId = subscriptionEntity.paymentId,
                    "sub",
                )
            )

            val token = sessionManager.isValidAuthToken()
            if (token == null) {
                return VerifyResult.Failure(resourceManager.getString(R.string.bad_access_token))
            }

            val response = payNetworkApi.verifySubscriptionPayment(request, "Bearer $token")
            if (response.isSuccess()) {
                // Cancellation counts as done only when additionalData.nextPaymentCancel is
                // exactly true; a null body or flag is treated as not cancelled.
                val cancelled = response.asSuccess().value?.additionalData?.nextPaymentCancel == true
                return if (cancelled) {
                    VerifyResult.Success(0)
                } else {
                    VerifyResult.Failure(resourceManager.getString(R.string.bad_receive_message))
                }
            }

            // Reached only when the response is not a success.
            return VerifyResult.Failure(resourceManager.getString(R.string.bad_receive_message))
        }

        override suspend fun verifySubscription(productId: String): ProductVerification {
            // TemporaryAccess maps its duration to expiresAt with isTemporalAccess set, FullAccess
            // maps accessLevel to expiresAt, and any other Access gives expiresAt 0.
            return when (val access =
                accessService.productIsVerified(productId, ProductType.Subscription())) {
                is Access.TemporaryAccess -> ProductVerification.Subscription(
                    productId = productId,
                    expiresAt = access.duration,
                    isTemporalAccess = true
                )

                is Access.FullAccess -> ProductVerification.Subscription(
                    productId = productId,
                    expiresAt = access.accessLevel,
                    isTemporalAccess = false
                )

                else -> ProductVerification.Subscription(
                    productId = productId,
                    expiresAt = 0,
                    isTemporalAccess = false
                )
            }
        }

    }

}
