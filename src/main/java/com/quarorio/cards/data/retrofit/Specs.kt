/*
 * Gson model of a description in one language, held in a significator's specs list.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class Specs(
    @SerializedName("description") val description: String,
    @SerializedName("lang") val lang: String,
    @SerializedName("internalId") val internalId: String,
)
