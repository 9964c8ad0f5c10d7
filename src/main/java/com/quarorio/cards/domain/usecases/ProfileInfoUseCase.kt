/*
 * Combines two repositories: the profile-info repository handles observation, lookup, update and
 * account deletion, while the profile repository is called only after a deletion succeeds.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.entities.VerifyResult
import com.quarorio.cards.domain.interactors.ProfileInfoInteractor
import com.quarorio.cards.domain.repositories.ProfileInfoRepository
import com.quarorio.cards.domain.repositories.ProfileRepository

class ProfileInfoUseCase(
    private val profileInfoRepository: ProfileInfoRepository,
    private val profileRepository: ProfileRepository
) : ProfileInfoInteractor {
    override suspend fun observeProfile() = profileInfoRepository.observeProfileInfo()
    override suspend fun updateProfileField(name: String) = profileInfoRepository.fetchProfileInfoById(name)
    override suspend fun observeProfileState(): VerifyResult {
        val res = profileInfoRepository.deleteAccount()
        // saveProfile runs only when deleteAccount reports VerifyResult.Success; any other result
        // skips it and is returned unchanged to the caller.
        if (res is VerifyResult.Success) {
            profileRepository.saveProfile()
        }
        return res
    }

    override suspend fun saveProfile(entity: UserEntity) = profileInfoRepository.updateProfileInfo(entity)
}
