package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProfileInfoInteractor {
    suspend fun observeProfile(): com.quarorio.cards.domain.entities.UserEntity?

    /**
     * Keyed by userId and a StateFlow, so a current value is always available.
     */
    suspend fun observeProfileState(userId: String): StateFlow<ProfileState<UserEntity>>

    suspend fun refreshProfile(): ProfileState<UserEntity>

    suspend fun saveProfile(profile: UserEntity): Unit
}
