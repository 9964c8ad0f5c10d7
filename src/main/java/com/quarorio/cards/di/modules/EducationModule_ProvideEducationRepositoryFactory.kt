/*
 * Internal factory that wires an EducationGateway from four dependencies: a lessons provider, a
 * mutable id cache, the session manager and boolean preferences. Each get() call resolves them in
 * that order and builds a new gateway.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.core.BooleanPreferences
import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.data.repositories.EducationGateway
import dagger.internal.Factory as c
import dagger.internal.Provider as h_2

internal class EducationModule_ProvideEducationRepositoryFactory(
    module: EducationModule,
    val lessonsSource: h_2<LessonsProvider>,
    val idCacheSource: h_2<IdCache.Mutable>,
    val sessionSource: h_2<SessionManager>,
    val preferencesSource: h_2<BooleanPreferences>
):c<EducationGateway> {

    override fun get(): EducationGateway {
        val lessonsProvider = lessonsSource.get()
        val idCache = idCacheSource.get()
        val sessionManager = sessionSource.get()
        val booleanPrefs = preferencesSource.get()
        // The id cache is typed only as IdCache.Mutable, so which cache arrives here depends
        // entirely on the binding behind idCacheSource.
        return EducationGateway(lessonsProvider, idCache, sessionManager, booleanPrefs)
    }
}
