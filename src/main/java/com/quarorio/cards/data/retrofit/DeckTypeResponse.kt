/*
 * Gson model of a deck type reply, reading JSON code and fullName under the same names.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class DeckTypeResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("fullName") val fullName: String
)
