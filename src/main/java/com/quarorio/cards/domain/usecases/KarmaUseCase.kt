/*
 * Wraps the karma repository for reading the karma label and product and for buying a product;
 * each method is a direct suspend delegation.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.KarmaInteractor
import com.quarorio.cards.domain.repositories.KarmaRepository

class KarmaUseCase(
    private val karmaRepository: KarmaRepository
) : KarmaInteractor {
    override suspend fun fetchKarma() = karmaRepository.getKarmaLabel()

    override suspend fun fetchProduct() = karmaRepository.getKarmaProduct()

    override suspend fun purchase(product: com.quarorio.cards.domain.entities.UserProduct) = karmaRepository.buyKarma(product)
}
