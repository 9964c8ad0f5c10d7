/*
 * Gson model of one coin event with its price, action label and descriptions; explanation may be
 * absent.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CoinsEventResponse(
    @SerializedName("eventId") val eventId: String,
    @SerializedName("price") val price: Int,
    @SerializedName("action") val action: String,
    @SerializedName("actionDescription") val actionDescription: String,
    @SerializedName("explanation") val explanation: String?,
)
