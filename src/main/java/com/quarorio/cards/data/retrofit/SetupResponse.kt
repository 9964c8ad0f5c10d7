/*
 * Server reply to a setup call, carrying the product id and its active parameters.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SetupResponse(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("parameters")
    val parameters: SetupParameters
)
