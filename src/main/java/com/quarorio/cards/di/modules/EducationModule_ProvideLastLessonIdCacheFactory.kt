/*
 * Builds an IdCache.LastLesson over the provided StringPreferences with the fixed key
 * "last_lesson_id". A new cache object is made each time get() is called.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.core.StringPreferences
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideLastLessonIdCacheFactory(
    val module: EducationModule,
    val preferencesSource: h_2<StringPreferences>
):c<IdCache.LastLesson> {

    override fun get(): IdCache.LastLesson {
        val preferences = preferencesSource.get()
        val sharedPrefs = preferences
        return IdCache.LastLesson("last_lesson_id", sharedPrefs)
    }
}
