/*
 * Delegates every profile operation to one ProfileRepository, offering a profile flow, a one-off
 * fetch and clearing. fetchProfileStats calls refreshProfile, and refreshProfile calls
 * saveProfile.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.ProfileInteractor
import com.quarorio.cards.domain.repositories.ProfileRepository

class ProfileUseCase(
    private val profileRepository: ProfileRepository
) : ProfileInteractor {
    override suspend fun observeProfileFlow() = profileRepository.observeProfile()
    override suspend fun fetchProfile() = profileRepository.fetchProfile()
    override suspend fun fetchProfileStats() = profileRepository.refreshProfile()
    override suspend fun clearProfile() = profileRepository.clearProfile()
    override suspend fun refreshProfile() = profileRepository.saveProfile()
}
