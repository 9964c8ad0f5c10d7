package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** Reply of POST api/register/client; only its success is read. */
data class ClientInfoStatusResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
