/*
 * Gson model of a deck type, with the JSON "code" field read into the deck property.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class DeckType(
    @SerializedName("code") val deck: Int,
    @SerializedName("fullName") val fullName: String
)
