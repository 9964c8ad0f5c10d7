/*
 * Implements the profile-info repository. Reads come from the local user provider or the cards
 * provider, updates are written to both the local and the remote user provider, and account
 * deletion goes through the registration service.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.retrofit.Registration
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.repositories.ProfileInfoRepository

class ProfileInfoGateway(
    private val localUserProvider: UserProvider,
    private val remoteUserProvider: UserProvider,
    private val cardsProvider: CardsProvider,
    private val registration: Registration
): ProfileInfoRepository {
    override suspend fun observeProfileInfo() = localUserProvider.getUser("userId")

    override suspend fun fetchProfileInfoById(id: String) = cardsProvider.fetchCard(id)

    /**
     * Writes locally first, then remotely; if the local update throws, the remote one never runs,
     * and the result is the remote call's return value.
     */
    override suspend fun updateProfileInfo(user: UserEntity) = run {
        localUserProvider.updateUser(user)
        remoteUserProvider.updateUser(user)
    }

    override suspend fun deleteAccount() = registration.deleteAccount()

}
