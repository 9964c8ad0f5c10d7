/*
 * Gson model of a user's product; a missing available or nonConsumableProductData gives a null
 * field that callers must check.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class UserProduct(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("available")
    val available: List<String>?,
    @SerializedName("nonConsumableProductData")
    val nonConsumableProduct: NonConsumableProduct?
)
