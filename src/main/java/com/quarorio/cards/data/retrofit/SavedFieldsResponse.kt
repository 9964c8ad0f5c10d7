/*
 * A saved field as Gson parses it from JSON. clientId and schemas are nullable, so they may be
 * missing from the response.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SavedFieldsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("schemas")
    val schemas: List<SavedSchemesResponse>?,
    @SerializedName("updatedAt")
    val createdAt: Int,
)
