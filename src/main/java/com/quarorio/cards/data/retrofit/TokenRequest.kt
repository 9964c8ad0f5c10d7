/*
 * Holds one refresh token, which Gson maps to the JSON key refresh_token.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
)
