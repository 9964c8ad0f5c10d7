/*
 * Gson maps the JSON key token to authToken and refresh_token to refreshToken, and parses userData
 * as a nested object.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token")
    val authToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("userData")
    val userData: UserData
)
