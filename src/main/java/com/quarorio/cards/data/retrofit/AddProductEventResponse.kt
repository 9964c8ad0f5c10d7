/*
 * Gson reply to a product event: product id and a nullable verified flag.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class AddProductEventResponse(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("verified")
    val verified: Boolean?
)
