package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.retrofit.AddProductRequest
import com.quarorio.cards.data.retrofit.IAPData
import com.quarorio.cards.data.retrofit.PayService
import com.quarorio.cards.domain.entities.UserProduct
import com.quarorio.cards.domain.repositories.KarmaRepository

/**
 * Karma cleansing: tells the screen whether a session exists, reads the reader's cleanse_karma
 * product and sends its purchase to the pay host, whose verification alone grants the cleansing.
 */
class KarmaGateway(
    private val payService: PayService,
    private val sessionManager: SessionManager,
    private val productProvider: ProductProvider
) : KarmaRepository {

    override suspend fun getKarmaLabel() = sessionManager.isValidAuthToken()

    override suspend fun getKarmaProduct() = productProvider.getProductEntity("cleanse_karma")

    override suspend fun buyKarma(product: UserProduct): Boolean {
        // Local ids use '_', the server's '-'; no payment token is at hand, so billing decides.
        val productId = product.productId.replace("_", "-")
        val request = AddProductRequest(productId, "YOO_KASSA_IAP", IAPData(null, productId, null))
        return payService.verifyPurchase(request)?.verified == true
    }
}
