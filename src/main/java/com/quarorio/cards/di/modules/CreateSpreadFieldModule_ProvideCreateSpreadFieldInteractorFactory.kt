/*
 * Builds a CreateSpreadFieldUseCase on demand under the Dagger Factory contract. Each get() call
 * pulls a CreateSpreadFieldRepository from its provider and wraps it in a new use case.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.CreateSpreadFieldRepository
import com.quarorio.cards.domain.usecases.CreateSpreadFieldUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class CreateSpreadFieldModule_ProvideCreateSpreadFieldInteractorFactory(
    module: CreateSpreadFieldModule,
    val repositorySource: h_2<CreateSpreadFieldRepository>
):c<CreateSpreadFieldUseCase> {

    override fun get(): CreateSpreadFieldUseCase {
        val repository = repositorySource.get()
        return CreateSpreadFieldUseCase(repository)
    }
}
