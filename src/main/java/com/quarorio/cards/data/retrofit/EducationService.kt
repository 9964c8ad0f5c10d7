/*
 * Loads lessons for a language and marks a lesson complete through NetworkApi, turning thrown
 * requests and unsuccessful results into defaults rather than exceptions. Both methods ask
 * SessionManager for a token and send it as a Bearer key when one exists. fetchLessons sends the
 * version saved in VersionManager with each request. Only on an authenticated success does it save
 * back the highest updatedAt it saw.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

interface EducationService {

    suspend fun fetchLessons(lang: String): List<LessonResponse>

    suspend fun completeLesson(lessonId: String): CompleteLessonResponse

    class Base(
        private val sessionManager: SessionManager,
        private val versionManager: VersionManager,
        private val networkApi: NetworkApi
    ) : EducationService {

        override suspend fun fetchLessons(lang: String): List<LessonResponse> {
            val token = sessionManager.isValidAuthToken()
            // This is a var so the authenticated branch can raise it before saving.
            var version =
                versionManager.getSavedVersion(lang, "user_lessons_language_version", "user_lessons_version")
            return if (token == null) {
                try {
                    val result = networkApi.fetchLessons(lang, version)

                    // This returns from fetchLessons directly, and this anonymous path never saves
                    // a version.
                    return if (result.isSuccess) result.asSuccess().value else emptyList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
            } else {

                // A thrown request returns an empty list at once, before any version bookkeeping.
                val result = try {
                    networkApi.fetchLessons(lang, version, key = "Bearer $token")
                } catch (e: Exception) {
                    e.printStackTrace()
                    return emptyList()
                }

                try {
                    if (result.isSuccess) {
                        val lessons = result.asSuccess().value

                        // Remember the newest lesson version seen for this language
                        for (lesson in lessons) {
                            // A missing updatedAt counts as 0. For example, a saved 5 with lessons
                            // at 3, 7 and null saves 7.
                            val currentVersion = lesson.updatedAt ?: 0
                            if (currentVersion > version) {
                                version = currentVersion
                            }
                        }
                        // The version is saved on every authenticated success. If saving throws,
                        // the catch below drops the fetched lessons and returns an empty list.
                        versionManager.saveVersion(
                            lang,
                            version,
                            "user_lessons_language_version",
                            "user_lessons_version"
                        )
                        lessons
                    } else {
                        emptyList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }

            }
        }

        override suspend fun completeLesson(lessonId: String): CompleteLessonResponse {

            // With no token, no request is made and the status is "empty".
            val token = sessionManager.isValidAuthToken() ?: return CompleteLessonResponse("empty")


            try {
                val result =
                    networkApi.completeLesson(
                        CompleteLessonRequest(lessonId),
                        key = "Bearer $token"
                    )
                if (result.isSuccess) {
                    return result.asSuccess().value

                } else return CompleteLessonResponse("error")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This line is reached only after an exception, so "empty" also covers a thrown
            // request, while a non-success reply gives "error".
            return CompleteLessonResponse("empty")
        }

    }
}
