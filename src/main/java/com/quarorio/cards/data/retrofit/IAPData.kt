/*
 * Gson-mapped purchase payload of token, product id and price, each nullable, with price kept as
 * text.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class IAPData(
    @SerializedName("purchaseToken")
    val purchaseToken: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("price")
    val price: String?
)
