/*
 * Verifies a purchase with the server by sending the request together with the session's bearer
 * token, and unwraps the reply only when the call succeeds.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

interface PayService {
    suspend fun verifyPurchase(request: AddProductRequest): AddProductResponse?

    class Base(
        private val payNetworkApi: PayNetworkApi,
        private val sessionManager: SessionManager,
    ) : PayService {
        override suspend fun verifyPurchase(request: AddProductRequest): AddProductResponse? {
            // With no token the method returns null before any network request, so a missing
            // session and a failed call look the same to callers.
            val token = sessionManager.isValidAuthToken() ?: return null
            val result = payNetworkApi.addProduct(request, "Bearer $token")
            return if (result.isSuccess) {
                result.asSuccess().value
            } else {
                null
            }
        }
    }
}
