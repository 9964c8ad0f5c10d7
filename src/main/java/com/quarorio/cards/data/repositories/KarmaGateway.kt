package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.data.retrofit.PayService
import com.quarorio.cards.domain.repositories.KarmaRepository

/**
 * Karma cleansing: tells the screen whether a session exists before the product is bought.
 */
class KarmaGateway(
    private val payService: PayService,
    private val sessionManager: SessionManager,
    private val productProvider: ProductProvider
) : KarmaRepository {

    override suspend fun getKarmaLabel() = sessionManager.isValidAuthToken()
}
