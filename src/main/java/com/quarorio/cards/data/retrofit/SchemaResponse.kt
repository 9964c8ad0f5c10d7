/*
 * Gson-mapped scheme of one spread with its type, deck types, chars, and optional category and
 * talks; updateTime, read from JSON updatedAt, drives the stored sync version.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SchemaResponse(
    @SerializedName("spreadId")
    val spreadId: String,
    @SerializedName("spreadType")
    val spreadType: String,
    @SerializedName("deckType")
    val deckType: List<DeckTypeResponse>,
    @SerializedName("chars")
    val chars: List<SchemaResponseChars>,
    @SerializedName("updatedAt")
    val updateTime: Int,
    @SerializedName("category")
    val category: String?,
    @SerializedName("talks")
    val talks: List<SchemaResponseTalks>?
)
