/*
 * Gson model nested in a verify request that names a product, its type and a payment action.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ProductIAPData(
    @SerializedName("actionPayment") val actionPayment: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("productType") val productType: String?,
)
