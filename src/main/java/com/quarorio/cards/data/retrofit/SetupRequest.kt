/*
 * Body that SetupService sends to make an item the active one for a product.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SetupRequest(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("parameters")
    val parameters: SetupParameters
)
