/*
 * Declares affirmation data calls: suspend lookup, removal and refresh of card entities, a daily
 * affirmation as text, and synchronous get and store of a single AffirmationEntity.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.AffirmationEntity

interface AffirmationRepository {
    suspend fun fetchAffirmation(text: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun removeAffirmation(affirmation: String): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun fetchAllAffirmations(): List<com.quarorio.cards.domain.entities.CardEntity>
    suspend fun loadDailyAffirmation(): String
    fun getCachedAffirmation(): AffirmationEntity?
    suspend fun refreshAffirmations(): List<com.quarorio.cards.domain.entities.MutableCardEntity>
    fun storeAffirmation(AffirmationEntity: AffirmationEntity)
}
