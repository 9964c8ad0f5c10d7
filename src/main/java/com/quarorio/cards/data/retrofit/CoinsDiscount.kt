/*
 * Gson model pairing a coin count with its price.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CoinsDiscount(
    @SerializedName("count") val count: Int,
    @SerializedName("price") val price: Int,
)
