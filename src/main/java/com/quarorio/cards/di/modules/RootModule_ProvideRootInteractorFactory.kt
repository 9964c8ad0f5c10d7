/*
 * Builds a RootUseCase on each get() call around the RootRepository that its source supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.RootRepository
import com.quarorio.cards.domain.usecases.RootUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RootModule_ProvideRootInteractorFactory(
    module: RootModule,
    private val repositorySource: h_2
) : c {
    override fun get(): RootUseCase {
        // The cast throws unless the source yields a RootRepository.
        val repository = repositorySource.get() as RootRepository
        return RootUseCase(repository)
    }
}
