/*
 * Declares one suspend call that returns the test wrapper as a Lesson.
 */
package com.quarorio.cards.domain.repositories

interface TestWrapperRepository {
    suspend fun fetchTestWrapper(): com.quarorio.cards.domain.entities.Lesson
}
