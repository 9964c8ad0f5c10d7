/*
 * Gson request body that sends a productId and an integer count under the same JSON keys.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class DecreaseProductRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("count")
    val count: Int
)
