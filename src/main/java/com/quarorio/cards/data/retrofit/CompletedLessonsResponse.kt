/*
 * Gson model that pairs a completed lesson's number with its uuid from JSON.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CompletedLessonsResponse(
    @SerializedName("number")
    val number: Int,
    @SerializedName("uuid")
    val uuid: String
)
