/*
 * Login reply; the token and refresh_token keys fill authToken and refreshToken.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token")
    val authToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String
)
