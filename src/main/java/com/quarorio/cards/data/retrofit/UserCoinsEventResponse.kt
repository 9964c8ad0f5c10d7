/*
 * Gson model that returns the eventId, together with a history string and an integer balance.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class UserCoinsEventResponse(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("history")
    val history: String,
    @SerializedName("balance")
    val balance: Int
)
