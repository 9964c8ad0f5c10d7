/*
 * Gson target for one lesson returned by the lessons endpoint. Every field is nullable, so any key
 * the server omits arrives as null and callers must check each one.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class LessonResponse(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("number")
    val number: Int?,
    @SerializedName("createdAt")
    val createdAt: Int?,
    @SerializedName("updatedAt")
    val updatedAt: Int?,
    @SerializedName("chars")
    val chars: List<LessonChar>?,
    @SerializedName("elements")
    val elements: List<LessonElement>?,
    @SerializedName("questions")
    val questions: List<LessonQuestion>?
)
