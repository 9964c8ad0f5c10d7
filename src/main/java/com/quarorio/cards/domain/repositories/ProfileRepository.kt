package com.quarorio.cards.domain.repositories

/**
 * Every member takes no arguments and returns nothing.
 */
interface ProfileRepository {
    suspend fun observeProfile()
    suspend fun fetchProfile()
    suspend fun saveProfile()
    suspend fun clearProfile()
    suspend fun refreshProfile()
}
