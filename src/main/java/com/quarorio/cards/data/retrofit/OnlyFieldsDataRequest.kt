/*
 * Request body of id, name, createdAt and a clientId that may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class OnlyFieldsDataRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("createdAt")
    val createdAt: Int
)
