/*
 * Builds a SavedSpreadUseCase on each get() call around the SavedSpreadRepository that its source
 * supplies.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SavedSpreadRepository
import com.quarorio.cards.domain.usecases.SavedSpreadUseCase
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class SavedSpreadModule_ProvideSavedSpreadInteractorFactory(
    module: SavedSpreadModule,
    private val repositorySource: h_2
) : c {
    override fun get(): SavedSpreadUseCase {
        // The cast throws unless the source yields a SavedSpreadRepository.
        val repository = repositorySource.get() as SavedSpreadRepository
        return SavedSpreadUseCase(repository)
    }
}
