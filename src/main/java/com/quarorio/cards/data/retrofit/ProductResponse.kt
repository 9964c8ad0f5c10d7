/*
 * Gson model of one purchase record from the server, with product, token, user, type, source,
 * currency, an Int price and the purchase time kept as a raw string.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("productId") val productId: String?,
    @SerializedName("purchaseToken") val purchaseToken: String?,
    @SerializedName("userUuid") val userUuid: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("purchaseTime") val purchaseTime: String?
)
