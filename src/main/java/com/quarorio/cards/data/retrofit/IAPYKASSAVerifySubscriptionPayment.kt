/*
 * Same shape as IAPYKASSASubscription except that paymentId replaces paymentToken, and all four
 * fields are nullable strings under matching JSON keys.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class IAPYKASSAVerifySubscriptionPayment (
    @SerializedName("actionPayment")
    val actionPayment: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("productType")
    val productType: String?
)
