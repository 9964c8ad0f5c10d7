/*
 * Produces a TestPresenter around the TestRepository obtained from its provider. On each call,
 * get() looks up the repository and creates a new presenter.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.TestRepository
import com.quarorio.cards.presentation.presenters.TestPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideTestPresenterFactory(
    module: EducationModule,
    val repositorySource: h_2<TestRepository>
):c<TestPresenter> {

    override fun get(): TestPresenter {
        val repository = repositorySource.get()
        return TestPresenter(repository)
    }
}
