package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.RegistrationProvider
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.repositories.RegistrationRepository

// Repository implementation handling user creation.
class RegistrationGateway(
    private val registrationProvider: RegistrationProvider,
    private val userProvider: UserProvider
) : RegistrationRepository {

    // Saves a newly registered user
    override suspend fun registerUser(registration: UserEntity) {
        // Writes the user only through the user provider. The registration provider is used only
        // by confirmRegistration.
        userProvider.insertUser(registration)
    }

    // Attempts to register a user through the registration provider
    override suspend fun confirmRegistration(registration: UserEntity) =
        registrationProvider.registration(registration)

}
