/*
 * Gson model of one coin history entry; eventId may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CoinsHistoryResponse(
    @SerializedName("date") val date: String,
    @SerializedName("eventId") val eventId: String?,
    @SerializedName("sum") val sum: Int,
)
