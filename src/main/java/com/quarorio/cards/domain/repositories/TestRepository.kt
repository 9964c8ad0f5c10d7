/*
 * Declares a test flow: fetching questions, starting, submitting a Question as an answer,
 * finishing with a Boolean, resetting, and reading the results as text.
 */
package com.quarorio.cards.domain.repositories

import com.quarorio.cards.domain.entities.Question

interface TestRepository {
    suspend fun fetchTestQuestions(): List<com.quarorio.cards.domain.entities.Question>
    suspend fun startTest()
    suspend fun submitAnswer(question: Question)
    suspend fun finishTest(): Boolean
    suspend fun resetTest()
    suspend fun fetchTestResults(): String
}
