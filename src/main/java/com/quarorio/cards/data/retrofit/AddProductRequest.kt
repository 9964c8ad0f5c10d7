/*
 * Gson request body for adding a product: product id, IAP type and nested IAPData, all nullable.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class AddProductRequest(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("iapType")
    val iapType: String?,
    @SerializedName("iapData")
    val iapData: IAPData?
)
