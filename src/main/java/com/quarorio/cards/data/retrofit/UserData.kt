/*
 * Gson model of one user's id, email and names, with sex carried as an Int rather than a string.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("sex")
    val sex: Int
)
