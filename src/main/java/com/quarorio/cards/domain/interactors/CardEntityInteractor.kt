/*
 * Declares a single suspend card lookup whose result may be null.
 */
package com.quarorio.cards.domain.interactors

interface CardEntityInteractor {
    suspend fun fetchCardEntity(id: String): com.quarorio.cards.domain.entities.CardEntity?
}
