/*
 * Gson model of a server product: id, name and description are required, while coin price, coin
 * discounts and YKassa price may be null.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ServerProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("coinsPrice")
    val coinsPrice: Int?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("coinsDiscount")
    val coinsDiscount: List<CoinsDiscount>?,
    @SerializedName("yKassaPrice")
    val yKassaPrice: YkassaPrice?,
)
