package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow

/**
 * refreshProfile here yields a Flow of nullable users, not a ProfileState.
 */
interface ProfileInteractor {
    suspend fun fetchProfile(): ProfileState<UserEntity>
    suspend fun fetchProfileStats(): StatsState<ProfileStats>
    suspend fun clearProfile(): ProfileState<Unit>
    suspend fun observeProfileFlow() : Flow<UserEntity?>
    suspend fun refreshProfile(): Flow<UserEntity?>
}
