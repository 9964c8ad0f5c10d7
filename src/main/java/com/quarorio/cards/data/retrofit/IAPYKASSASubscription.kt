/*
 * Gson-mapped subscription payload of actionPayment, productId, paymentToken and productType, all
 * nullable strings under JSON keys matching the property names.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class IAPYKASSASubscription (
    @SerializedName("actionPayment")
    val actionPayment: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("paymentToken")
    val paymentToken: String?,
    @SerializedName("productType")
    val productType: String?
)
