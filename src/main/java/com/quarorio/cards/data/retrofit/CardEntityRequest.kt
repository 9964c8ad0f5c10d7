/*
 * Holds a card id and a language code, which Gson writes as card_id and lang.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CardEntityRequest(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("lang")
    val lang: String
)
