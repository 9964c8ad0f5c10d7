/*
 * Backs the education repository with four collaborators. Preference reads and writes go to
 * BooleanPreferences, topics come from the session, progress comes from LessonsProvider, and
 * article ids go into the mutable id cache.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.core.BooleanPreferences
import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.providers.LessonsProvider
import com.quarorio.cards.domain.repositories.EducationRepository

internal class EducationGateway(
    private val lessons: LessonsProvider,
    private val sessionIdCache: IdCache.Mutable,
    private val session: SessionManager,
    private val preferences: BooleanPreferences
) : EducationRepository {
    override fun resetEducation() = preferences.markEducationSeen()

    /**
     * Any non-null result from isValidAuthToken gives true, whatever that value holds; only null
     * gives false.
     */
    override suspend fun fetchEducationTopics(): Boolean =
        session.isValidAuthToken() != null

    override suspend fun fetchEducationProgress() =
        lessons.fetchLessons()

    /**
     * Only saves the article id into the mutable id cache; nothing is fetched and Unit is
     * returned.
     */
    override suspend fun fetchEducationArticle(articleId: String) {
        sessionIdCache.save(articleId)
    }

    override fun read() = preferences.read()
}
