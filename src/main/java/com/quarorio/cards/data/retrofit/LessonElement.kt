/*
 * Gson model of one lesson element with its type id and order; description and image stay null
 * when absent from the JSON.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class LessonElement(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("typeId")
    val typeId: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: List<ElementImage>?
)
