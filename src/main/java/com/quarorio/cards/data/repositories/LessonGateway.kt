/*
 * Implements the lesson repository by passing each call to a provider, with the lesson list
 * fetched using the value currently held in the shared id cache.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.domain.repositories.LessonRepository

class LessonGateway(
    private val lessonsProvider: LessonsProvider,
    private val cache: IdCache.Mutable,
    private val cardsProvider: CardsProvider
): LessonRepository {
    /**
     * The cache is read on every call, so a value written to it later changes which lessons come
     * back.
     */
    override suspend fun fetchLessons() = lessonsProvider.fetchLesson(cache.read())

    override suspend fun fetchLessonDetails() = cardsProvider.fetchCards()

}
