/*
 * Creates a TestWrapperGateway from the lessons provider and a mutable id cache, both resolved on
 * each get() call. The cache is typed only as IdCache.Mutable, so which stored id it holds depends
 * on the binding given as chosenLessonSource.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.data.repositories.TestWrapperGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideTestWrapperRepositoryFactory(
    module: EducationModule,
    val lessonsSource: h_2<LessonsProvider>,
    val chosenLessonSource: h_2<IdCache.Mutable>
):c<TestWrapperGateway> {

    override fun get(): TestWrapperGateway {
        val lessonsProvider = lessonsSource.get()
        val chosenLesson = chosenLessonSource.get()
        return TestWrapperGateway(lessonsProvider, chosenLesson)
    }
}
