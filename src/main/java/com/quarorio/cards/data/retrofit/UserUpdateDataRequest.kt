/*
 * Gson body of the editable profile fields, sent wrapped in UserUpdateRequest.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Uses the same JSON keys as UserResponse but has no id, completedLessons or userPromoCode.
 */
data class UserUpdateDataRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("cellPhone")
    val telephone: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("birthDay")
    val birthDay: String?,
    @SerializedName("sex")
    val sex: Int?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("significatorCards")
    val significators: HashMap<String, String>?,
)
