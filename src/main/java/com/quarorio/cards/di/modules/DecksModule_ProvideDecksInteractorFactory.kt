/*
 * Creates a DecksUseCase on each get() call. It takes its DecksRepository from the injected
 * provider, which is the only dependency the use case receives here.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.DecksRepository
import com.quarorio.cards.domain.usecases.DecksUseCase
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class DecksModule_ProvideDecksInteractorFactory(
    module: DecksModule,
    val repositorySource: h_2<DecksRepository>
):c<DecksUseCase> {

    override fun get(): DecksUseCase {
        val repository = repositorySource.get()
        return DecksUseCase(repository)
    }
}
