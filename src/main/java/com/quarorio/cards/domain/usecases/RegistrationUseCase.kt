/*
 * Forwards user registration and its confirmation to the registration repository. Both calls take
 * a UserEntity and return the repository's result unchanged.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.interactors.RegistrationInteractor
import com.quarorio.cards.domain.repositories.RegistrationRepository

class RegistrationUseCase(
    private val registrationRepository: RegistrationRepository
) : RegistrationInteractor {
    override suspend fun registerUser(entity: UserEntity) = registrationRepository.registerUser(entity)
    override suspend fun confirmRegistration(entity: UserEntity) = registrationRepository.confirmRegistration(entity)
}
