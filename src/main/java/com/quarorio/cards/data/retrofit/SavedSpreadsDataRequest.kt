/*
 * One entry of a saved-spreads request body, serialized by Gson: ids, optional category, a list of
 * field ids, a string map and creation time.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedSpreadsDataRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("spreadId")
    val spreadId: String,
    @SerializedName("spreadCategory")
    val spreadCategory: String?,
    @SerializedName("fieldId")
    val fieldId: List<String>,
    @SerializedName("hashMap")
    val hashMap: HashMap<String, String>,
    @SerializedName("createdAt")
    val createdAt: Int
)
