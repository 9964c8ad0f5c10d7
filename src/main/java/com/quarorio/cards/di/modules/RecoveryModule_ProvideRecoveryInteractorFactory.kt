/*
 * Builds a RecoveryUseCase on each get() call around the RecoveryRepository that its source
 * supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.RecoveryRepository
import com.quarorio.cards.domain.usecases.RecoveryUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecoveryModule_ProvideRecoveryInteractorFactory(
    module: RecoveryModule,
    private val repositorySource: h_2
) : c {
    override fun get(): RecoveryUseCase {
        // The cast throws unless the source yields a RecoveryRepository.
        val repository = repositorySource.get() as RecoveryRepository
        return RecoveryUseCase(repository)
    }
}
