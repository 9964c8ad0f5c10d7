/*
 * Declares one suspend call that returns the karma UserProduct, or null.
 */
package com.quarorio.cards.domain.repositories

interface KarmaInfoRepository {
    suspend fun fetchKarmaInfo(): com.quarorio.cards.domain.entities.UserProduct?
}
