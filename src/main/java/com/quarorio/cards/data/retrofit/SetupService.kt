/*
 * Reads and changes the user's active card back through the payment API. The read path scans the
 * user's products from ProductService, and the write path posts a SetupRequest with a bearer token
 * from SessionManager. Ids use underscores on the app side and hyphens on the server side, so both
 * paths convert between the two forms.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.VerifyResult

interface SetupService {

    suspend fun fetchDefaultCardBack(): String?

    /**
     * Returns if request is success
     */
    suspend fun setupCardBack(cardId: String): VerifyResult

    class Base(
        private val sessionManager: SessionManager,
        private val payNetworkApi: PayNetworkApi,
        private val resourceManager: ResourceManager,
        private val productService: ProductService
    ) : SetupService {

        override suspend fun fetchDefaultCardBack(): String? {
            // The server knows this product as card-back, so the hyphen form is used for matching.
            val defaultCardBackId = "card_back".replace("_", "-")
            val userProducts = productService.fetchUserProducts()
            // The result is null if products can't be loaded, no card-back product exists, or
            // nothing is current; otherwise a current value like x-y comes back as x_y.
            return userProducts
                ?.firstOrNull { product ->
                    product.productId == defaultCardBackId
                }
                ?.nonConsumableProduct
                ?.current
                ?.replace("-", "_")
        }

        override suspend fun setupCardBack(cardId: String): VerifyResult {
            // With no valid token, no request is sent and a generic failure is returned.
            val token = sessionManager.isValidAuthToken() ?: return VerifyResult.Failure(
                message = resourceManager.getString(R.string.error_unknown)
            )
            val request = SetupRequest(
                productId = "card_back".replace("_", "-"),
                parameters = SetupParameters(activeId = cardId.replace("_", "-"))
            )
            val res = payNetworkApi.setup(request, "Bearer $token")
            return if (res.isSuccess()) {
                VerifyResult.Success(0)
            } else {
                VerifyResult.Failure(resourceManager.getString(R.string.error_unknown))
            }
        }
    }
}
