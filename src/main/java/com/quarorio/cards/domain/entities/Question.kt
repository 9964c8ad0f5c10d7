/*
 * Holds one lesson question in a language, with a Boolean flag per answer, completion flags and
 * display order.
 */
package com.quarorio.cards.domain.entities

data class Question(
    val questionId: String,
    val lessonId: String,
    val lang: String,
    val title: String,
    val hint: String,
    val question: String,
    val answers: HashMap<String, Boolean>,
    val done: Boolean,
    val doneCorrectly: Boolean,
    val order: Int,
)
