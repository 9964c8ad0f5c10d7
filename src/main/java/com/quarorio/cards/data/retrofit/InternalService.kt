/*
 * Forwards in-app product events and product decrements to PayNetworkApi, and loads the coin
 * events for the device language. Both product calls first get a session token from SessionManager
 * and send it as a Bearer header. They then turn the network Result into a VerifyResult whose
 * failure text is either an HTTP status code or a localized payment-failure string. The
 * coin-events call sends the version last stored in VersionManager and stores a new one only after
 * a non-empty reply, so repeated calls depend on that saved state.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.Result
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.CoinsEvent
import com.quarorio.cards.domain.entities.VerifyResult
import java.util.Locale

interface InternalService {
    suspend fun addProductEventHandle(productId: String, amount: Int): VerifyResult
    suspend fun decreaseProduct(productId: String, count: Int): VerifyResult
    suspend fun fetchCoinsEvents(): List<CoinsEvent>
    class Base(
        private val sessionManager: SessionManager,
        private val payNetworkApi: PayNetworkApi,
        private val resourceManager: ResourceManager,
        private val versionManager: VersionManager
    ) : InternalService {

        override suspend fun addProductEventHandle(productId: String, amount: Int): VerifyResult {
            // Without a token no request is sent, and the caller gets the same localized failure
            // text as a rejected payment.
            val token = sessionManager.isValidAuthToken() ?: return VerifyResult.Failure(
                resourceManager.getString(R.string.payment_failure)
            )

            val bearerToken = "Bearer $token"
            // Underscores in the product id become hyphens before sending, so "coins_100" goes out
            // as "coins-100"; the amount travels inside the event data.
            val request = AddProductEventRequest(
                productId = productId.replace("_", "-"),
                iapType = "INTERNAL_IAP",
                iapData = IAPEventData(amount)
            )

            val result = payNetworkApi.addProductEventHandle(request, bearerToken)
            return if (result.isSuccess) {
                val response = result.asSuccess().value
                // A successful HTTP call still counts as a failure unless the body exists and its
                // verified flag is true, so a null body is treated as not verified.
                if (response?.verified == true) {
                    VerifyResult.Success(0)
                } else {
                    VerifyResult.Failure(
                        resourceManager.getString(R.string.payment_failure)
                    )
                }
            } else {
                val exception = result.asFailure().error
                // HTTP errors report their status code as the failure message, for example "401",
                // while any other error falls back to the localized text.
                if (exception is HttpException) {
                    VerifyResult.Failure(
                        result.failureResponse().statusCode.toString()
                    )
                } else {
                    VerifyResult.Failure(
                        resourceManager.getString(R.string.payment_failure)
                    )
                }
            }
        }

        override suspend fun decreaseProduct(productId: String, count: Int): VerifyResult {
            val token = sessionManager.isValidAuthToken() ?: return VerifyResult.Failure(
                resourceManager.getString(R.string.payment_failure)
            )

            val bearerToken = "Bearer $token"
            val result = payNetworkApi.decreaseProduct(
                DecreaseProductRequest(
                    productId = productId.replace("_", "-"),
                    count = count
                ), bearerToken
            )

            // Unlike addProductEventHandle, any successful call counts as success here, because
            // the response body is never inspected.
            return if (result.isSuccess) {
                VerifyResult.Success(0)
            } else {
                val exception = result.asFailure().error
                if (exception is HttpException) {
                    VerifyResult.Failure(
                        result.failureResponse().statusCode.toString()
                    )
                } else {
                    VerifyResult.Failure(
                        resourceManager.getString(R.string.payment_failure)
                    )
                }
            }
        }

        override suspend fun fetchCoinsEvents(): List<CoinsEvent> {
            // The language code is lowercased with Locale.ROOT so that the request and the stored
            // version keys don't change with locale-specific casing rules.
            val language = Locale.getDefault().language.lowercase(Locale.ROOT)

            // Checking saved version
            val lastVersion = versionManager.getSavedVersion(
                language,
                "coins_event_language_version",
                "coins_event_version"
            )
            // The saved version is passed as text, together with the same language used for the
            // stored keys.
            val result = payNetworkApi.fetchCoinEvents(
                language = language, version = lastVersion.toString()
            )
            return if (result.isSuccess) {
                val response = result.asSuccess().value
                // An empty list leaves the stored version unchanged, so the next call sends the
                // same version again.
                if (response.isNotEmpty()) {
                    // The new version is the current time in whole seconds cast to Int, for
                    // example 1234567890123 ms becomes 1234567890.
                    val version = (System.currentTimeMillis() / 1000).toInt()
                    versionManager.saveVersion(
                        language,
                        version,
                        "coins_event_language_version",
                        "coins_event_version",
                    )
                }
                // A missing explanation becomes an empty string, and the other fields are copied
                // as received.
                response.map {
                    CoinsEvent(
                        eventId = it.eventId,
                        price = it.price,
                        action = it.action,
                        actionDescription = it.actionDescription,
                        explanation = it.explanation ?: ""
                    )
                }
            } else {
                // Any failed call, whether HTTP or otherwise, yields an empty list rather than an
                // error and leaves the saved version as it was.
                emptyList()
            }
        }
    }
}
