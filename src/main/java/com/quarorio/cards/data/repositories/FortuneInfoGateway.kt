/*
 * Returns the product entity kept under the "fortune" key. FortuneGateway makes the same lookup
 * and treats a null result as no reward.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.domain.repositories.FortuneInfoRepository

internal class FortuneInfoGateway(
    private val products: ProductProvider
) : FortuneInfoRepository {
    override suspend fun fetchFortuneInfo() =
        products.getProductEntity("fortune")
}
