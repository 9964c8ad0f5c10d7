/*
 * Declares one lookup of significator entities by Int id, as a nullable list.
 */
package com.quarorio.cards.domain.repositories

interface SignificatorRepository {
    suspend fun fetchSignificator(id: Int): List<com.quarorio.cards.domain.entities.SignificatorEntity>?
}
