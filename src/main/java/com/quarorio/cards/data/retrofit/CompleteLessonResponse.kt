/*
 * Gson reply body for a lesson-completion call, holding only the server's status string.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CompleteLessonResponse(
    @SerializedName("status")
    val status: String
)
