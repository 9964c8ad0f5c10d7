package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** Money price of a server product: a decimal string and its currency code. */
data class YkassaPrice(
    @SerializedName("price") val price: String,
    @SerializedName("currency") val currency: String
)
