package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** One client of GET /api/users/client/info. */
data class ClientInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("sex") val sex: Int?,
    @SerializedName("cellPhone") val cellPhone: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("birthDay") val birthDay: String?,
    @SerializedName("updatedAt") val updatedAt: Int,
    @SerializedName("significatorCards") val significators: HashMap<String, String>?
)
