/*
 * Login body; the login property is sent under the JSON key username.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    val login: String,
    @SerializedName("password")
    val password: String
)
