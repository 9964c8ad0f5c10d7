/*
 * Starts password recovery by passing the name and email, in that order and unchecked, to the
 * recovery repository.
 */
package com.quarorio.cards.domain.usecases

import com.quarorio.cards.domain.interactors.RecoveryInteractor
import com.quarorio.cards.domain.repositories.RecoveryRepository

class RecoveryUseCase(
    private val recoveryRepository: RecoveryRepository
) : RecoveryInteractor {
    override suspend fun recoverPassword(
        name: String,
        email: String
    ) = recoveryRepository.recoverPassword(name, email)
}
