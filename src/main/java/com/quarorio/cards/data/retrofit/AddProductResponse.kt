/*
 * Gson reply to adding a product: product id and a nullable verified flag.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class AddProductResponse(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("verified")
    val verified: Boolean?
)
