/*
 * Gson model of one significator; the JSON key updatedAt maps to updateTime, which the receiver
 * compares to track its stored version.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SignificatorResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("significatorType")
    val significatorType: String,
    @SerializedName("updatedAt")
    val updateTime: Int,
    @SerializedName("deckType")
    val deckType: DeckType,
    @SerializedName("specs")
    val specs: List<Specs>
)
