/*
 * Gson model that pairs a card id with its list of SchemaResponseCards parsed from data.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SchemaResponseTalks(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("data")
    val data: List<SchemaResponseCards>
)
