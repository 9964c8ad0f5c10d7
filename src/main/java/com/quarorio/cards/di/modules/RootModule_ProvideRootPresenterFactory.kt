/*
 * Creates a RootPresenter on each get() call from a RootInteractor and an AccessRepository, each
 * taken from its own source.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.interactors.RootInteractor
import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.presentation.presenters.RootPresenter
import com.quarorio.cards.di.modules.UntypedFactory as c
import com.quarorio.cards.di.modules.UntypedProvider as h_2

class RootModule_ProvideRootPresenterFactory(
    module: RootModule,
    private val interactorSource: h_2,
    private val repositorySource: h_2
) : c {
    override fun get(): RootPresenter {
        val interactor = interactorSource.get() as RootInteractor
        // Both sources share one parameter type, so if they are passed in swapped order, only
        // these casts fail, and only at runtime.
        val repository = repositorySource.get() as AccessRepository
        return RootPresenter(interactor, repository)
    }
}
