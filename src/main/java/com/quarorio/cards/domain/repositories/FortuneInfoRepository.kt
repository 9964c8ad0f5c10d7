/*
 * Declares one suspend call that returns the fortune UserProduct, or null.
 */
package com.quarorio.cards.domain.repositories

interface FortuneInfoRepository {
    suspend fun fetchFortuneInfo(): com.quarorio.cards.domain.entities.UserProduct?
}
