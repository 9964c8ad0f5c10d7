/*
 * Gson model of the coin balance reply; read() turns balance into text.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CoinsBalanceResponse(
    @SerializedName("balance") val balance: Int,
)
