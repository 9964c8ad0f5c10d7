/*
 * A numbered lesson with ordered content, possibly null question entries and an access flag.
 */
package com.quarorio.cards.domain.entities

data class Lesson(
    val id: String,
    val number: Int,
    val title: String,
    val description: String,
    val elements: List<LessonElement>,
    val questions: List<Question?>,
    val access: Boolean
)
