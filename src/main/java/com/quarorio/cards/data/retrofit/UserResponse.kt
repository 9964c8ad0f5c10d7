/*
 * Gson model of the user profile that getUser returns, mapping JSON keys onto properties.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so absent JSON keys arrive as null. The JSON keys cellPhone
 * and significatorCards are read into telephone and significators.
 */
data class UserResponse(
    @SerializedName("id")
    val id: String,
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
    @SerializedName("completedLessons") //Список пройденных уроков
    val completedLessons: List<CompletedLessonsResponse>?,
    @SerializedName("significatorCards")
    val significators: HashMap<String, String>?,
    @SerializedName("userPromoCode")
    val userPromoCode: String?
)
