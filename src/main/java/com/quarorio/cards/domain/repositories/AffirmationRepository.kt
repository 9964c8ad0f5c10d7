package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.AffirmationEntity

interface AffirmationRepository {
    suspend fun fetchAffirmation(text: String)
    suspend fun removeAffirmation(affirmation: String)
    suspend fun fetchAllAffirmations()
    suspend fun loadDailyAffirmation()
    /**
     * Not suspending, so it can be read outside a coroutine; callers must handle null.
     */
    fun getCachedAffirmation(): AffirmationEntity?
    suspend fun refreshAffirmations()
    fun storeAffirmation(AffirmationEntity: AffirmationEntity)
}
