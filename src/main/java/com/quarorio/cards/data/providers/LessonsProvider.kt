/*
 * Keeps lesson content from the education service in the local database and returns it as domain
 * lessons, elements and questions. fetchLessons is the only method here that pulls lessons from
 * the network: it writes elements, their images, questions and lessons through the DAOs, saves the
 * id of the highest-numbered lesson in the id cache, and falls back to stored rows when the server
 * sends nothing. fetchQuestions and fetchLesson read local rows, and fetchQuestions calls
 * fetchLessons when a lesson has no stored questions. saveQuestion and restoreQuestions write
 * question progress. completeLesson reports a finished lesson to the server, records it on the
 * user and opens the next stored lesson.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.core.IdCache
import com.quarorio.cards.data.database.EducationDatabase
import com.quarorio.cards.data.database.ElementDatabaseEntity
import com.quarorio.cards.data.database.ElementImageDatabaseEntity
import com.quarorio.cards.data.database.LessonDatabaseEntity
import com.quarorio.cards.data.database.QuestionDatabaseEntity
import com.quarorio.cards.data.retrofit.EducationService
import com.quarorio.cards.domain.entities.Lesson
import com.quarorio.cards.domain.entities.LessonElement
import com.quarorio.cards.domain.entities.LessonElementImage
import com.quarorio.cards.domain.entities.Question
import com.quarorio.cards.domain.entities.UserEntity
import java.util.Locale
import java.util.UUID

/**
 * Contract for reading and updating lessons and their questions; every call suspends, so callers
 * must run it from a coroutine.
 */
interface LessonsProvider {
    suspend fun saveQuestion(question: Question)
    suspend fun fetchQuestions(lessonId: String): List<Question>
    suspend fun restoreQuestions(lessonId: String)
    suspend fun completeLesson(lessonId: String)
    suspend fun fetchLesson(lessonId: String): Lesson
    suspend fun fetchLessons(): List<Lesson>
    /**
     * Works with the database DAOs, the remote service, the question title parser, the user
     * provider and a mutable id cache; its only state of its own is the retry counter.
     */
    class Base(
        private val database: EducationDatabase,
        private val service: EducationService,
        private val parser: QuestionParser,
        private val userProvider: UserProvider,
        private val idCache: IdCache.Mutable
    ) : LessonsProvider {

        // Counts repeat server calls in completeLesson for this instance. The shown code only ever
        // increments it, so once it reaches 2 no more repeats happen for any lesson handled by
        // this instance.
        private var retries = 0

        // Copies every field of the question into a row, the done and doneCorrectly flags
        // included.
        override suspend fun saveQuestion(question: Question) {
            with(question) {
                // Inside with(question) the bare name question means the parameter, so
                // this.question is needed to read the question text field.
                database.questionDao().insert(
                    QuestionDatabaseEntity(
                        questionId,
                        lessonId,
                        lang,
                        title,
                        hint,
                        this.question,
                        answers,
                        done,
                        doneCorrectly,
                        order
                    )
                )
            }
        }

        // Reads stored questions first. When none are stored it runs the full network
        // fetchLessons, which inserts questions for every lesson, and then reads again. A lesson
        // that has no questions at all triggers that network fetch on every call and still returns
        // an empty list.
        override suspend fun fetchQuestions(lessonId: String): List<Question> {
            var questions = database.questionDao().loadByLessonId(lessonId)
            if (questions.isEmpty()) {
                fetchLessons()
                questions = database.questionDao().loadByLessonId(lessonId)
            }

            // Maps rows to domain questions field by field and keeps the stored done flags and
            // order.
            return questions.map {
                Question(
                    it.id,
                    it.lessonId,
                    it.lang,
                    it.title,
                    it.hint,
                    it.question,
                    it.answers,
                    it.done,
                    it.doneCorrectly,
                    it.order
                )
            }
        }

        // Resets a lesson's progress by saving each stored question again with done and
        // doneCorrectly set to false and every other field kept. A lesson with no stored rows is
        // left as it is.
        override suspend fun restoreQuestions(lessonId: String) {
            database.questionDao().loadByLessonId(lessonId).forEach {
                database.questionDao().save(
                    with(it) {
                        QuestionDatabaseEntity(id, lessonId, lang, title, hint, question, answers, false, false, order)
                    }
                )
            }
        }

        // Runs three steps in order: report to the server, add the lesson to the user's completed
        // list, then open the next stored lesson. The last two steps run whatever the server
        // answered.
        override suspend fun completeLesson(lessonId: String) {
            // PUSH ON SERVER
            val result = service.completeLesson(lessonId)
            // Any status other than OK calls the whole method again while retries is below 2. Each
            // such call also runs the user and lesson steps below before control returns here, and
            // then this call runs them too.
            if (result.status != "OK") {
                if (retries < 2) {
                    retries += 1
                    completeLesson(lessonId)
                }
            }

            // UPDATE USER
            userProvider.getUser("userId")?.let { user ->
                with(user) {
                    // The contains check keeps the lesson id from being added twice and skips the
                    // update when the id is already recorded. The add changes the user's own list,
                    // and the rebuilt entity passes that list on.
                    if (!completedLessons.contains(lessonId)) {
                        completedLessons.add(lessonId)

                        // Builds a new entity from the same user fields, so the changed completed
                        // list reaches updateUser.
                        userProvider.updateUser(
                            with(user) {
                                UserEntity(
                                    id,
                                    firstName,
                                    lastName,
                                    birthDay,
                                    sex,
                                    region,
                                    city,
                                    email,
                                    telephone,
                                    password,
                                    clientsId,
                                    completedLessons,
                                    significators,
                                    userPromoCode
                                )
                            }
                        )
                    }
                }
            }

            // OPEN NEXT LESSON IF EXIST
            database.lessonDao().getLessonById(lessonId)?.let { completedLesson ->
                var nextLesson: LessonDatabaseEntity? =
                database.lessonDao().getLessonByOrder(completedLesson.number + 1)
                // If no lesson is numbered one above, the lesson two above is tried. Completing
                // lesson 3 opens lesson 4, or lesson 5 if no lesson 4 is stored, and nothing if
                // neither is stored.
                if (nextLesson == null) nextLesson = database.lessonDao().getLessonByOrder(completedLesson.number + 2)
            	// The lesson that was found is written back with access turned on through
            	// copyWithAccess.
            	nextLesson?.let { lesson ->
                    database.lessonDao().insertLesson(
                        LessonDatabaseEntity.copyWithAccess(lesson)
                    )
                }
            }
        }

        // Builds a lesson from stored rows only, never from the network. Its question list is
        // always empty, so callers get questions through fetchQuestions.
        override suspend fun fetchLesson(lessonId: String): Lesson {
            database.lessonDao().getLessonById(lessonId)?.let { lesson ->
                // CREATE ELEMENTS
                val elements = database.elementDao().getElementsByLessonId(lessonId).map {
                    // Each element loads its images with a separate query by element id.
                    LessonElement(
                        it.id,
                        it.typeId,
                        it.description,
                        database.elementImageDao().getImagesByElementId(it.id)
                            .map { image ->
                                LessonElementImage(
                                    image.opened,
                                    image.type,
                                    image.source,
                                )
                            },
                        it.order,
                    )
                }

                return Lesson(
                    lesson.id,
                    lesson.number,
                    lesson.title,
                    lesson.description,
                    elements,
                    listOf(),
                    lesson.access
                )
            } ?: kotlin.run {
                // An id with no stored lesson returns a lesson with empty texts, number 0, no
                // elements or questions and access false, not null and not an error.
                return Lesson(
                    "",
                    0,
                    "",
                    "",
                    listOf(),
                    listOf(),
                    false
                )
            }
        }

        // Fetches all lessons for the device language in lower case, for example en under an
        // English locale. It stores every part it receives and returns what it built.
        override suspend fun fetchLessons(): List<Lesson> {
            val lessons = mutableListOf<Lesson>()
            val result = service.fetchLessons(Locale.getDefault().language.lowercase())
            // Completed lesson ids are copied from the user, or stay empty when no user is stored.
            // They decide access further down.
            val completedLessons = mutableListOf<String>()
            userProvider.getUser("userId")?.let { user ->
                completedLessons.addAll(user.completedLessons)
            }
            var maxOrderNumber = 0

            // CREATE LESSONS
            result.forEach {
                val elements = mutableListOf<LessonElement>()
                val questions = mutableListOf<Question>()
                // Saves the id of the highest-numbered lesson in the id cache. The check is
                // strictly greater, so for numbers 1, 3, 2 the cache is written at 1 and at 3 and
                // ends with lesson 3's id. A lesson with no number is skipped, and a missing uuid
                // saves the LAST_ID_ERROR text.
                it.number?.let { orderNumber ->
                    if (orderNumber > maxOrderNumber) {
                        maxOrderNumber = orderNumber
                        idCache.save(it.uuid ?: "LAST_ID_ERROR")
                    }
                }

                // CREATE ELEMENTS
                val elementIds = mutableListOf<String>()
                it.elements?.forEach { element ->
                    elementIds.add(element.uuid)

                    // CREATE ELEMENTS IMAGES
                    val images = element.image?.map { image ->
                        val opened = image.opened ?: false
                        // For card, database and physicalSpread images, hyphens in the source
                        // become underscores, so a-b-c is stored as a_b_c; other types keep the
                        // source as sent. The row id and the stored source both use the changed
                        // source.
                        val source = if (image.type == "card" || image.type == "database" || image.type == "physicalSpread") {
                            image.source.replace("-", "_")
                        } else image.source
                        // Each image row is keyed by its element and source, so a later fetch
                        // writes over the row instead of adding another.
                        database.elementImageDao().insertElementImage(
                            ElementImageDatabaseEntity(
                                UUID.nameUUIDFromBytes("${element.uuid}/$source".toByteArray()).toString(),
                                element.uuid,
                                image.type,
                                source,
                                opened
                            )
                        )
                        // The domain image carries the same opened flag, type and changed source
                        // as the stored row. A missing image list gives an empty list.
                        LessonElementImage(
                            opened,
                            image.type,
                            source
                        )
                    } ?: listOf()

                    // Element rows point at their lesson's uuid, or at the ChangeServerDatabase
                    // text when the lesson has no uuid. A missing description is stored as empty
                    // text.
                    database.elementDao().insertElement(
                        ElementDatabaseEntity(
                            element.uuid,
                            it.uuid ?: "ChangeServerDatabase",
                            element.lang,
                            element.typeId,
                            element.order,
                            element.description ?: ""
                        )
                    )
                    // The element for the returned lesson reuses the images built above rather
                    // than reading them back from the database.
                    elements.add(
                        LessonElement(
                            element.uuid,
                            element.typeId,
                            element.description ?: "",
                            images,
                            element.order
                        )
                    )
                }

                // CREATE QUESTIONS
                val questionIds = mutableListOf<String>()
                it.questions?.forEach { question ->
                    questionIds.add(question.uuid)
                    // Answers become a map from answer text to its correct flag. Two answers with
                    // the same text collapse into one entry that holds the later flag.
                    val answers = hashMapOf<String, Boolean>()
                    question.answers.forEach { answer ->
                        answers[answer.answer] = answer.correct
                    }
                    // The question's order is parsed from its title.
                    val order = parser.parseQuestionNumber(question.title)

                    // FILL DAO
                    database.questionDao().insert(
                        with(question) {
                            // Questions are stored with done and doneCorrectly false, so the row
                            // written here carries no answered progress.
                            QuestionDatabaseEntity(
                                uuid,
                                it.uuid ?: "ChangeServerDatabase",
                                lang,
                                title,
                                hint,
                                this.question,
                                answers,
                                false,
                                false,
                                order
                            )
                        }
                    )

                    // The returned question matches the stored row, with both progress flags
                    // false.
                    questions.add(
                        Question(
                            question.uuid,
                            it.uuid ?: "ChangeServerDatabase",
                            question.lang,
                            question.title,
                            question.hint,
                            question.question,
                            answers,
                            false,
                            false,
                            order
                        )
                    )
                }

                // LESSON ACCESS
                val access = it.number == 1 || it.number == 2 || completedLessons.contains(it.uuid)

                // UPDATE DAO LESSONS
                val chars = it.chars?.get(0)
                // The access value computed above opens lessons numbered 1 and 2 and any lesson in
                // the user's completed list; every other lesson is stored and returned closed.
                // Only the first chars entry supplies the title and description, and missing
                // values fall back to the ChangeServerDatabase text.
                database.lessonDao().updateLesson(
                    LessonDatabaseEntity(
                        it.uuid ?: "ChangeServerDatabase",
                        it.number ?: 0,
                        chars?.title ?: "ChangeServerDatabase",
                        chars?.description ?: "ChangeServerDatabase",
                        elementIds,
                        questionIds,
                        access
                    )
                )

                lessons.add(
                    Lesson(
                        it.uuid ?: "ChangeServerDatabase",
                        it.number ?: 0,
                        chars?.title ?: "ChangeServerDatabase",
                        chars?.description ?: "ChangeServerDatabase",
                        elements,
                        questions,
                        access
                    )
                )
            }

            // Server results are returned whenever at least one lesson came back. An empty answer
            // falls back to rebuilding lessons from stored rows.
            if (lessons.isNotEmpty()) {
                return lessons
            } else {
                // Each stored lesson is rebuilt from its element and question id lists. Ids with
                // no stored row are dropped by mapNotNull, and questions keep their stored done
                // flags, unlike on the server path.
                database.lessonDao().getAllLessons().forEach {
                    lessons.add(
                        with(it) {
                            Lesson(
                                id,
                                number,
                                title,
                                description,
                                elementsId.mapNotNull { elementId ->
                                    database.elementDao().getElementById(elementId)
                                        ?.let { element ->
                                            LessonElement(
                                                element.id,
                                                element.typeId,
                                                element.description,
                                                database.elementImageDao()
                                                    .getImagesByElementId(element.id).map { image ->
                                                        LessonElementImage(
                                                            image.opened,
                                                            image.type,
                                                            image.source
                                                        )
                                                    },
                                                element.order
                                            )
                                        }
                                },
                                questionsId.mapNotNull { questionId ->
                                    database.questionDao().findById(questionId)?.let { question ->
                                        Question(
                                            question.id,
                                            question.lessonId,
                                            question.lang,
                                            question.title,
                                            question.hint,
                                            question.question,
                                            question.answers,
                                            question.done,
                                            question.doneCorrectly,
                                            question.order
                                        )
                                    }
                                },
                                access
                            )
                        }
                    )
                }
                return lessons
            }
        }
    }
}
