/*
 * Gson model of one lesson question holding its title, hint, question text and QuestionAnswer
 * list, each read from the same-named JSON key.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class LessonQuestion(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("answers")
    val answers: List<QuestionAnswer>
)
