/*
 * Gson body with a nullable purchase token and a required product id.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class VerifyPurchaseRequest(
    @SerializedName("purchaseToken")
    val purchaseToken: String?,
    @SerializedName("productId")
    val productId: String,
)
