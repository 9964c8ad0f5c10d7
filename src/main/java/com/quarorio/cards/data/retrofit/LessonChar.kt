/*
 * Gson model holding a lesson item's uuid, lang, title and description, each read from the
 * same-named JSON key.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class LessonChar(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
)
