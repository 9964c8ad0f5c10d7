/*
 * Supplies a FortuneAttemptsPresenter under the Dagger Factory contract. Each get() call asks the
 * provider for a FortuneAttemptsRepository and passes it to a new presenter, which is the
 * presenter's only dependency here.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.FortuneAttemptsRepository
import com.quarorio.cards.presentation.presenters.FortuneAttemptsPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class FortuneAttemptsModule_ProvideFortuneAttemptsPresenterFactory(
    module: FortuneAttemptsModule,
    val repositorySource: h_2<FortuneAttemptsRepository>
):c<FortuneAttemptsPresenter> {

    override fun get(): FortuneAttemptsPresenter {
        val repository = repositorySource.get()
        return FortuneAttemptsPresenter(repository)
    }
}
