/*
 * A saved scheme that Gson serializes, with hashMap written as a JSON object that maps string keys
 * to nullable strings and createdAt written as an integer.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedSchemesRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("spreadId")
    val spreadId: String,
    @SerializedName("spreadCategory")
    val spreadCategory: String?,
    @SerializedName("hashMap")
    val hashMap: HashMap<String, String?>,
    @SerializedName("createdAt")
    val createdAt: Int,
)
