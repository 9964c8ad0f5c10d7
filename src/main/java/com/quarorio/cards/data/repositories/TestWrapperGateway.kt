/*
 * Implements TestWrapperRepository with one call, which loads from LessonsProvider the lesson
 * whose id lessonCache holds when the call runs.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.domain.repositories.TestWrapperRepository

class TestWrapperGateway(val lessonsProvider: LessonsProvider,val lessonCache: IdCache.Mutable):
    TestWrapperRepository {
    override suspend fun fetchTestWrapper() =
        this.lessonsProvider.fetchLesson(lessonCache.read())
}
