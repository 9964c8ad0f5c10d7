/*
 * One answer option and whether it is correct, mapped from JSON.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class QuestionAnswer(

    @SerializedName("answer")
    val answer: String,

    @SerializedName("correct")
    val correct: Boolean,
)
