/*
 * Declares profile-info calls: observing the UserEntity, a lookup by user id typed as CardEntity,
 * an update returning nullable Any, and account deletion reported as a VerifyResult.
 */
package com.quarorio.cards.domain.repositories

interface ProfileInfoRepository {
    suspend fun observeProfileInfo(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun fetchProfileInfoById(userId: String): com.quarorio.cards.domain.entities.CardEntity?
    suspend fun updateProfileInfo(profileInfoUpdate: com.quarorio.cards.domain.entities.UserEntity): Any?
    suspend fun deleteAccount(): com.quarorio.cards.domain.entities.VerifyResult
}
