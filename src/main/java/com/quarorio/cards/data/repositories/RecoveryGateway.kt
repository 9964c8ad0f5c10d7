package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.RegistrationProvider
import com.quarorio.cards.domain.repositories.RecoveryRepository

// Repository implementation that manages password recovery.
class RecoveryGateway(
    private val registrationProvider: RegistrationProvider
) : RecoveryRepository {

    // Triggers the password recovery process for the specified user
    override suspend fun recoverPassword(username: String, email: String) =
        registrationProvider.resetPassword(username, email)

}
