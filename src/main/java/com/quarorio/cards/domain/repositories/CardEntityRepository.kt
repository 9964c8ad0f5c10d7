/*
 * Declares a single suspend lookup that turns a text into a nullable CardEntity.
 */
package com.quarorio.cards.domain.repositories

interface CardEntityRepository {
    suspend fun fetchCardEntity(text: String): com.quarorio.cards.domain.entities.CardEntity?
}
