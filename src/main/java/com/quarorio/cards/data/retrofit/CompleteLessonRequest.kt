/*
 * Gson request body naming, by UUID, the lesson being completed.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CompleteLessonRequest(
    @SerializedName("lessonUuid") val lessonUuid: String,
)
