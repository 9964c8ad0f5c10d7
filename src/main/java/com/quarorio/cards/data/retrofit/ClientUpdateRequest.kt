package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** Body of POST /api/users/client/info/update: the client id and the changed fields. */
data class ClientUpdateRequest(
    @SerializedName("clientId") val userId: String,
    @SerializedName("update") val data: ClientUpdateDataRequest
)
