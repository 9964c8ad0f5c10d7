/*
 * Produces a DatabasePresenter under the Dagger Factory contract. On each get() call it fetches a
 * DatabaseRepository from its provider and hands it straight to the presenter constructor.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.DatabaseRepository
import com.quarorio.cards.presentation.presenters.DatabasePresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class DatabaseModule_ProvideDatabasePresenterFactory(
    module: DatabaseModule,
    val repositorySource: h_2<DatabaseRepository>
):c<DatabasePresenter> {

    override fun get(): DatabasePresenter {
        val repository = repositorySource.get()
        return DatabasePresenter(repository)
    }
}
