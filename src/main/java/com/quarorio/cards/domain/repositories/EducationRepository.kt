/*
 * Declares education data: lesson progress, an article by id and topics as a Boolean, alongside
 * synchronous read and reset calls that need no coroutine.
 */
package com.quarorio.cards.domain.repositories

interface EducationRepository {
    suspend fun fetchEducationProgress(): List<com.quarorio.cards.domain.entities.Lesson>
    suspend fun fetchEducationArticle(articleId: String)
    suspend fun fetchEducationTopics(): Boolean
    fun read(): Boolean?
    fun resetEducation()
}
