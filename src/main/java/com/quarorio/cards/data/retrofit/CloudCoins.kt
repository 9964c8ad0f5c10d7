/*
 * Reads and changes the signed-in user's coin account over the payment API (payment history,
 * balance and top-ups), while spending is passed to the internal service. Each networked call
 * first asks the session manager for a token and, if there is none, returns a neutral value
 * without calling the network. Responses are checked with isSuccess before asSuccess or asFailure
 * unwraps them. Failures become an empty list, "0" or a VerifyResult.Failure rather than
 * exceptions. History entries are relabelled with action names from the coins event provider.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.AmountOfCoin
import com.quarorio.cards.data.providers.CoinsEventProvider
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.CoinsPayment
import com.quarorio.cards.domain.entities.VerifyResult

interface CloudCoins {
    suspend fun fetchPaymentHistory(): List<CoinsPayment>
    suspend fun read(): String
    suspend fun topUp(amountOfCoin: AmountOfCoin): VerifyResult
    suspend fun spend(productId: String, amount: Int): VerifyResult

    class Base(
        private val sessionManager: SessionManager,
        private val payNetworkApi: PayNetworkApi,
        private val resourceManager: ResourceManager,
        private val internalService: InternalService,
        private val coinsEventProvider: CoinsEventProvider,
    ) : CloudCoins {

        override suspend fun fetchPaymentHistory(): List<CoinsPayment> {
            // A null token yields an empty history and no request is sent.
            val token = sessionManager.isValidAuthToken() ?: return emptyList()

            val response = payNetworkApi.fetchCoinPaymentHistory("Bearer $token")
            if (response.isSuccess) {
                // This label is used for any entry whose event id matches none of the provider's
                // events.
                val defaultAction = resourceManager.getString(R.string.coin)
                val events = coinsEventProvider.fetchAllCoinsEvent()
                val coins = response.asSuccess().value?.map {
                    // Server ids use hyphens where provider ids use underscores, so "a-b" matches
                    // an event with id "a_b"; a null eventId never matches and gets the default
                    // label.
                    val action = events.firstOrNull { event -> event.eventId == it.eventId?.replace("-", "_") }?.action
                        ?: defaultAction

                    CoinsPayment(
                        date = it.date,
                        eventId = action,
                        sum = it.sum,
                    )
                }
                // A successful response with a null body also gives an empty list.
                return coins ?: emptyList()
            } else {
                return emptyList()
            }
        }

        override suspend fun read(): String {
            // The balance is returned as text; a missing token, a failed request or a null body
            // all give "0".
            val token = sessionManager.isValidAuthToken() ?: return "0"

            val response = payNetworkApi.fetchCoinsBalance("Bearer $token")
            if (response.isSuccess) return response.asSuccess().value?.balance?.toString() ?: "0"
            return "0"
        }

        override suspend fun spend(productId: String, amount: Int): VerifyResult {
            // Spending goes straight to the internal service and does not read the session token
            // here.
            return internalService.addProductEventHandle(productId, amount)
        }

        override suspend fun topUp(amountOfCoin: AmountOfCoin): VerifyResult {
            // Without a token no request is made and the generic error message is returned.
            val token = sessionManager.isValidAuthToken()
                ?: return VerifyResult.Failure(resourceManager.getString(R.string.unknown_error))

            // The amount's code is sent as the event id of the top-up event.
            val request = UserCoinsEventRequest(eventId = amountOfCoin.code())
            val response = payNetworkApi.userCoinsEventHandle(request, "Bearer $token")
            return if (response.isSuccess) {
                if (response.asSuccess().value != null) {
                    // Any non-null body counts as success and is reported as
                    // VerifyResult.Success(0).
                    VerifyResult.Success(0)
                } else {
                    VerifyResult.Failure(resourceManager.getString(R.string.unknown_error))
                }
            } else {
                if (response.asFailure().error is HttpException) {
                    // HTTP errors report their numeric status code as the failure text, for
                    // example "401"; other failures end with the generic message.
                    return VerifyResult.Failure(response.failureResponse().statusCode.toString())
                } else {
                    VerifyResult.Failure(resourceManager.getString(R.string.unknown_error))
                }
                VerifyResult.Failure(resourceManager.getString(R.string.unknown_error))
            }
        }
    }
}
