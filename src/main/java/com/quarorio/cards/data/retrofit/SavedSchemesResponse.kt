/*
 * Gson-mapped record of a saved spread from the server: ids, optional category, creation time and
 * a string-to-string map.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedSchemesResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("spreadId")
    val spreadId: String,
    @SerializedName("spreadCategory")
    val spreadCategory: String?,
    @SerializedName("createdAt")
    val createdAt: Int,
    @SerializedName("hashMap")
    val hashMap: HashMap<String, String>
)
