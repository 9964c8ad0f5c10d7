/*
 * Asks the payment backend whether a product is verified for the current session and turns the
 * reply into an Access value. Base wraps the product in a ProductVerifyRequest with
 * ProductIAPData, sends it through PayNetworkApi with a Bearer token, then picks FullAccess,
 * TemporaryAccess or NoAccess from the verified flag and renewal data. A missing token, a failed
 * call or an unverified product each end in NoAccess with the same server-error text.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.ActionPayment
import com.quarorio.cards.domain.entities.ProductType

interface AccessService {

    class Base(
        private val payNetworkApi: PayNetworkApi,
        private val resources: ResourceManager,
        private val sessionManager: SessionManager
    ) : AccessService {
        override suspend fun productIsVerified(productId: String, productType: ProductType): Access {
            // Without a valid token, no request is sent.
            val token = sessionManager.isValidAuthToken() ?: return Access.NoAccess(resources.getString(R.string.error_server))
            val fullToken = "Bearer $token"
            ActionPayment.ServerVerify()
            val action = "server-verify"
            val data = ProductIAPData(
                actionPayment = action,
                productId = productId.replace("_", "-"),
                productType = productType.toString()
            )
            // Underscores become hyphens in both ids, so "pro_month" is sent as "pro-month".
            val request = ProductVerifyRequest(
                productId = productId.replace("_", "-"),
                iapType = "YOO_KASSA_IAP",
                iapData = data
            )
            return payNetworkApi.productIsVerified(request, fullToken).let { result ->
                if (result.isSuccess()) {
                    if (result.asSuccess().value?.verified == true) {
                        // A missing expiry becomes 0.
                        val expiresDateMs = result.asSuccess().value?.expiresDateMs ?: 0
                        // Only an explicit false counts as renewing, so a null flag or missing
                        // additionalData yields TemporaryAccess.
                        val autoRenew = result.asSuccess().value?.additionalData?.nextPaymentCancel == false
                        if (autoRenew) {
                            Access.FullAccess(expiresDateMs)
                        } else {
                            Access.TemporaryAccess("", expiresDateMs)
                        }
                    } else {
                        // Reached when verified is false or null.
                        Access.NoAccess(resources.getString(R.string.error_server))
                    }
                } else {
                    Access.NoAccess(resources.getString(R.string.error_server))
                }
            }
        }
    }

    suspend fun productIsVerified(productId: String, productType: ProductType): Access
}
