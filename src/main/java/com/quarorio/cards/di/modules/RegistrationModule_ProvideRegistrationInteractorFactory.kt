/*
 * Builds a RegistrationUseCase on each get() call around the RegistrationRepository that its
 * source supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.RegistrationRepository
import com.quarorio.cards.domain.usecases.RegistrationUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RegistrationModule_ProvideRegistrationInteractorFactory(
    module: RegistrationModule,
    private val repositorySource: h_2
) : c {
    override fun get(): RegistrationUseCase {
        // The cast throws unless the source yields a RegistrationRepository.
        val repository = repositorySource.get() as RegistrationRepository
        return RegistrationUseCase(repository)
    }
}
