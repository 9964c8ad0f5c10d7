/*
 * Builds an IdCache.ChosenLesson that stores its value under the fixed key "chosen_lesson_id" in
 * the StringPreferences taken from its provider. A new cache object is created on every get()
 * call.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.core.StringPreferences
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

class EducationModule_ProvideChosenIdCacheFactory(
    val module: EducationModule,
    val preferencesSource: h_2<StringPreferences>
):c<IdCache.ChosenLesson> {

    override fun get(): IdCache.ChosenLesson {
        val preferences = preferencesSource.get()
        val sharedPrefs = preferences
        return IdCache.ChosenLesson("chosen_lesson_id", sharedPrefs)
    }
}
