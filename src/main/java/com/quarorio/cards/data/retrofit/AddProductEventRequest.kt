/*
 * Gson request body for a product event: product id, IAP type and nested IAPEventData, all
 * nullable.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class AddProductEventRequest(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("iapType")
    val iapType: String?,
    @SerializedName("iapData")
    val iapData: IAPEventData?
)
