/*
 * Builds a LessonListPresenter that needs two repositories, one for education data and one for
 * access. get() fetches the education repository first and then the access repository, and passes
 * both by position to the presenter constructor, creating a new presenter on each call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.EducationRepository
import com.quarorio.cards.presentation.presenters.LessonListPresenter
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideLessonListPresenterFactory(
    module: EducationModule,
    val educationRepositorySource: h_2<EducationRepository>,
    val accessRepositorySource: h_2<AccessRepository>
):c<LessonListPresenter> {

    override fun get(): LessonListPresenter {
        val educationRepository = educationRepositorySource.get()
        val accessRepository = accessRepositorySource.get()
        return LessonListPresenter(educationRepository, accessRepository)
    }
}
