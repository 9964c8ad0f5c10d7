/*
 * Supplies a LessonPresenter wrapping the LessonRepository returned by its provider. Each get()
 * call resolves the repository and constructs a new presenter.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.LessonRepository
import com.quarorio.cards.presentation.presenters.LessonPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideLessonPresenterFactory(
    module: EducationModule,
    val repositorySource: h_2<LessonRepository>
):c<LessonPresenter> {

    override fun get(): LessonPresenter {
        val repository = repositorySource.get()
        return LessonPresenter(repository)
    }
}
