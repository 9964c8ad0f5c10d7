/*
 * Gson request body for creating a subscription. All three fields are nullable and keep their JSON
 * key names.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CreateSubscriptionRequest(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("iapType")
    val iapType: String?,
    @SerializedName("iapData")
    val iapData: IAPYKASSASubscription?
)
