/*
 * Holds a product verification reply parsed by Gson; every field is nullable, so a missing JSON
 * key leaves null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ProductVerifyResponse(
    @SerializedName("productId") val productId: String?,
    @SerializedName("verified") val verified: Boolean?,
    @SerializedName("expiresDateMs") val expiresDateMs: Int?,
    @SerializedName("additionalData") val additionalData: ProductAdditionalData?
    )
