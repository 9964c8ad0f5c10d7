/*
 * Gson reply body that carries back a productId and an integer count under matching JSON keys.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class DecreaseProductResponse(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("count")
    val count: Int
)
