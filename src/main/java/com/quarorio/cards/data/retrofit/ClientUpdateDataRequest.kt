package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** Same JSON names as ClientInfoRequest. */
data class ClientUpdateDataRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("cellPhone") val cellPhone: String?,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("birthDay") val birthday: String?,
    @SerializedName("sex") val gender: Int?,
    @SerializedName("region") val region: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("significatorCards") val significators: HashMap<String, String>?
)
