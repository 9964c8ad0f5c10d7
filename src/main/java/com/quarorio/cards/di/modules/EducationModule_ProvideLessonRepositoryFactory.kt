/*
 * Creates a LessonGateway from the lessons provider, a mutable id cache and the cards provider,
 * passing them by position in that order. Because the cache is typed only as IdCache.Mutable, the
 * binding behind chosenLessonSource alone decides which stored id the gateway works with.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.data.repositories.LessonGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideLessonRepositoryFactory(
    module: EducationModule,
    val lessonsSource: h_2<LessonsProvider>,
    val chosenLessonSource: h_2<IdCache.Mutable>,
    val cardsSource: h_2<CardsProvider>
):c<LessonGateway> {

    override fun get(): LessonGateway {
        val lessonsProvider = lessonsSource.get()
        val chosenLesson = chosenLessonSource.get()
        val cardsProvider = cardsSource.get()
        return LessonGateway(lessonsProvider, chosenLesson, cardsProvider)
    }
}
