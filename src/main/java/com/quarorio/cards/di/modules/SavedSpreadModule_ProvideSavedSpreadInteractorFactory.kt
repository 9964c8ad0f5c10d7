package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.SavedSpreadRepository
import com.quarorio.cards.domain.usecases.SavedSpreadUseCase
import n0.c
import n0.h_2

/**
 * Creates a new SavedSpreadUseCase per call, wrapping the SavedSpreadRepository its source yields.
 */
class SavedSpreadModule_ProvideSavedSpreadInteractorFactory(
    module: SavedSpreadModule,
    private val repositorySource: h_2
) : c {
    override fun get(): SavedSpreadUseCase {
        val repository = repositorySource.get() as SavedSpreadRepository
        return SavedSpreadUseCase(repository)
    }
}
