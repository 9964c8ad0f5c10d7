/*
 * Declares lesson access: one Lesson, and its details as a list of card entities.
 */
package com.quarorio.cards.domain.repositories

interface LessonRepository {
    suspend fun fetchLessons(): com.quarorio.cards.domain.entities.Lesson
    suspend fun fetchLessonDetails(): List<com.quarorio.cards.domain.entities.CardEntity>
}
