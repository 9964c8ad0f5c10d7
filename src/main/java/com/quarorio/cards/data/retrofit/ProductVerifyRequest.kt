/*
 * Gson request body pairing a product id and a type string with a nested ProductIAPData block.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ProductVerifyRequest(
    @SerializedName("productId") val productId: String?,
    @SerializedName("iapType") val iapType: String?,
    @SerializedName("iapData") val iapData: ProductIAPData?,
)
