/*
 * Declares profile calls: observing, fetching as text, saving, clearing with a Boolean result, and
 * refreshing into a list of UserProduct.
 */
package com.quarorio.cards.domain.repositories

interface ProfileRepository {
    suspend fun observeProfile(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun fetchProfile(): String
    suspend fun saveProfile()
    suspend fun clearProfile(): Boolean
    suspend fun refreshProfile(): List<com.quarorio.cards.domain.entities.UserProduct>
}
