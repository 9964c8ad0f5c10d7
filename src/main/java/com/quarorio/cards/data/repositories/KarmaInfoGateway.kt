/*
 * Returns the product entity kept under the "cleanse_karma" key. It is the same ProductProvider
 * lookup that FortuneInfoGateway makes with "fortune".
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.ProductProvider
import com.quarorio.cards.domain.repositories.KarmaInfoRepository

internal class KarmaInfoGateway(
    private val products: ProductProvider
) : KarmaInfoRepository {
    override suspend fun fetchKarmaInfo() =
        products.getProductEntity("cleanse_karma")
}
