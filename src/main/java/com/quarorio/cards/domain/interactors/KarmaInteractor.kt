/*
 * Declares suspend reads of karma and a product, and a Boolean-returning purchase.
 */
package com.quarorio.cards.domain.interactors

interface KarmaInteractor {
    suspend fun fetchKarma(): String?

    suspend fun fetchProduct(): com.quarorio.cards.domain.entities.UserProduct?

    suspend fun purchase(product: com.quarorio.cards.domain.entities.UserProduct): Boolean
}
