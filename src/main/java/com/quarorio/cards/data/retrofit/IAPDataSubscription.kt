/*
 * Gson-mapped subscription payload shaped like IAPData, but carrying productType instead of price,
 * and with all fields nullable.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class IAPDataSubscription(
    @SerializedName("purchaseToken")
    val purchaseToken: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("productType")
    val productType: String?
)
