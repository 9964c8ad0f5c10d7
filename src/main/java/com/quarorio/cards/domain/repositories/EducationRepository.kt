package com.quarorio.cards.domain.repositories

interface EducationRepository {
    suspend fun fetchEducationProgress(): Int
    suspend fun fetchEducationArticle(articleId: String)
    suspend fun fetchEducationTopics()
    /**
     * Non-suspending and nullable, so callers face three states: true, false or null.
     */
    fun read(): Boolean?
    fun resetEducation()
}
