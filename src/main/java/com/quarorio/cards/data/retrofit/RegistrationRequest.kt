/*
 * Sign-up payload for Gson, where the JSON keys are fixed by the annotations. The password and
 * phone number fields go out under other key names. Email, password, first name and phone are
 * required, and the remaining fields may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("plainPassword")
    val password: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("cellPhone")
    val phoneNumber: String,
    @SerializedName("region")
    val region: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("birthDay")
    val birthDay: String?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("friendPromo")
    val friendPromo: String?
)
