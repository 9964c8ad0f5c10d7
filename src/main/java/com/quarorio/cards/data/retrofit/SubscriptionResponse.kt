/*
 * Gson model of a subscription reply; every field is nullable, so a key missing from the JSON
 * stays null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("verified")
    val verified: Boolean?,
    @SerializedName("expiresDateMs")
    val expiresDateMs: Int?,
    @SerializedName("additionalData")
    val additionalData: AdditionalData?
)
