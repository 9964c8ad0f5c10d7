package com.quarorio.cards.domain.repositories

interface ProfileInfoRepository {
    suspend fun observeProfileInfo()
    suspend fun fetchProfileInfoById(userId: String)
    suspend fun updateProfileInfo(profileInfoUpdate: com.quarorio.cards.domain.entities.UserEntity)
    /**
     * Takes no user id, unlike fetchProfileInfoById.
     */
    suspend fun deleteAccount()
}
