/*
 * Gson model of a status reply; both code and message may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class StatusResponse (
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
