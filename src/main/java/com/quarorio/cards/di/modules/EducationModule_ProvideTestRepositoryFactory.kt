/*
 * Builds a TestGateway from the lessons provider and two IdCache.Mutable providers. Both caches
 * share one type, so the compiler cannot catch them being swapped: the chosen-lesson cache must
 * come second and the last-lesson cache third.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.data.repositories.TestGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideTestRepositoryFactory(
    module: EducationModule,
    val lessonsSource: h_2<LessonsProvider>,
    val chosenLessonSource: h_2<IdCache.Mutable>,
    val lastLessonSource: h_2<IdCache.Mutable>
):c<TestGateway> {

    override fun get(): TestGateway {
        val lessonsProvider = lessonsSource.get()
        val chosenLesson = chosenLessonSource.get()
        val lastLesson = lastLessonSource.get()
        return TestGateway(lessonsProvider, chosenLesson, lastLesson)
    }
}
