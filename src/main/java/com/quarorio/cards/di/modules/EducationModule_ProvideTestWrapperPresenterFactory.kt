/*
 * Supplies a TestWrapperPresenter built on the TestWrapperRepository returned by its provider. It
 * resolves that repository and constructs a new presenter every time get() is invoked.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.TestWrapperRepository
import com.quarorio.cards.presentation.presenters.TestWrapperPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideTestWrapperPresenterFactory(
    module: EducationModule,
    val repositorySource: h_2<TestWrapperRepository>
):c<TestWrapperPresenter> {

    override fun get(): TestWrapperPresenter {
        val repository = repositorySource.get()
        return TestWrapperPresenter(repository)
    }
}
