/*
 * Holds the client fields that putClientInfo sends to registrationClient, with Gson
 * @SerializedName keys fixing each JSON field name.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class ClientInfoRequest(
    @SerializedName("id") val id : String,
    @SerializedName("email") val email : String?,
    @SerializedName("firstName") val firstName : String,
    @SerializedName("lastName") val lastName : String?,
    @SerializedName("sex") val sex : Int?,
    @SerializedName("cellPhone") val cellPhone : String?,
    @SerializedName("city") val city : String?,
    @SerializedName("region") val region : String?,
    @SerializedName("birthDay") val birthDay : String?,
    @SerializedName("significatorCards") val significators : HashMap<String, String>?
)
