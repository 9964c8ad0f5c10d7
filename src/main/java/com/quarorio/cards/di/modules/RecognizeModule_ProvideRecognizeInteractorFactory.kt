/*
 * Builds a RecognizeUseCase on each get() call around the RecognizeRepository that its source
 * supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.RecognizeRepository
import com.quarorio.cards.domain.usecases.RecognizeUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RecognizeModule_ProvideRecognizeInteractorFactory(
    module: RecognizeModule,
    private val repositorySource: h_2
) : c {
    override fun get(): RecognizeUseCase {
        // The cast throws unless the source yields a RecognizeRepository.
        val repository = repositorySource.get() as RecognizeRepository
        return RecognizeUseCase(repository)
    }
}
