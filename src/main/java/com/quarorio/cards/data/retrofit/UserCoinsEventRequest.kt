/*
 * Wraps one event id, which Gson maps to the JSON field eventId.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class UserCoinsEventRequest(
    @SerializedName("eventId")
    val eventId: String
)
