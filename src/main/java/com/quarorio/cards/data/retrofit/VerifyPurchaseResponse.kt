package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** Verification of a store purchase token. */
data class VerifyPurchaseResponse(
    @SerializedName("productId") val productId: String?,
    @SerializedName("verified") val verified: Boolean?
)
