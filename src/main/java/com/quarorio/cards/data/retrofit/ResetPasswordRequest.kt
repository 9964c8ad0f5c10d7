/*
 * Body of a password-reset request, which Gson writes with the email under the key "_email".
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("_email")
    val email: String
)
