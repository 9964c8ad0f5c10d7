/*
 * Pairs the purchase and product parts of one reply; either may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    @SerializedName("purchase") val purchase: VerifyPurchaseResponse?,
    @SerializedName("product") val product: ProductResponse?
)
