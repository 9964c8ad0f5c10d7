/*
 * Implements TestRepository by passing each call to LessonsProvider with the id that questionCache
 * holds at that moment. finishTest is the one call that touches no provider and compares the two
 * caches. Both caches are read fresh on every call, so results follow whatever ids they currently
 * hold.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.domain.entities.Question
import com.quarorio.cards.domain.repositories.TestRepository

class TestGateway(val lessonsProvider: LessonsProvider,val questionCache: IdCache.Mutable, val lessonCache: IdCache.Mutable):
    TestRepository {


    override suspend fun submitAnswer(question: Question) {
        this.lessonsProvider.saveQuestion(question)
    }

    override suspend fun fetchTestQuestions() =
        this.lessonsProvider.fetchQuestions(questionCache.read())

    override suspend fun startTest() {
        this.lessonsProvider.restoreQuestions(questionCache.read())
    }

    override suspend fun fetchTestResults() = questionCache.read()

    override suspend fun finishTest(): Boolean {
        // True only when both caches hold equal values by ==.
        return lessonCache.read() == questionCache.read()
    }

    override suspend fun resetTest() {
        this.lessonsProvider.completeLesson(questionCache.read())
    }
}
