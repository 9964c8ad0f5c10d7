/*
 * Gson model for one named entry with a required name and description, plus fill, read and short
 * descriptions that may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SchemaResponseChars(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("fillDescription")
    val fillDescription: String?,
    @SerializedName("readDescription")
    val readDescription: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?
)
