/*
 * One language's text for a card, with an integer type and a valuation that may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CardsChars(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("valuation")
    val valuation: Int?
)
