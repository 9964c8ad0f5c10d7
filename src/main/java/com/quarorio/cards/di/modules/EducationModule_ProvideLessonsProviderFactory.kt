/*
 * Assembles LessonsProvider.Base, which combines the Room EducationDatabase, the NetworkApi-backed
 * EducationService, a QuestionParser, a UserProvider and a mutable id cache. get() resolves all
 * five providers on every call and builds a new Base from them.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.database.EducationDatabase
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.data.providers.QuestionParser
import com.quarorio.cards.data.providers.UserProvider
import com.quarorio.cards.data.retrofit.EducationService
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideLessonsProviderFactory(
    module: EducationModule,
    val databaseSource: h_2<EducationDatabase>,
    val serviceSource: h_2<EducationService>,
    val parserSource: h_2<QuestionParser>,
    val userSource: h_2<UserProvider>,
    val lastLessonSource: h_2<IdCache.Mutable>
):c<LessonsProvider> {

    override fun get(): LessonsProvider {
        val educationDatabase = databaseSource.get()
        val educationService = serviceSource.get()
        val questionParser = parserSource.get()
        val localUserProvider = userSource.get()
        val lastLesson = lastLessonSource.get()
        // Arguments are passed by position and must follow the order of the Base constructor. The
        // last one is whichever IdCache.Mutable binding lastLessonSource supplies.
        return LessonsProvider.Base(
            educationDatabase,
            educationService,
            questionParser,
            localUserProvider,
            lastLesson
        )
    }
}
