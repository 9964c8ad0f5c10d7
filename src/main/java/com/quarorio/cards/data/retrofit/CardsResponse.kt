/*
 * A card as the server returns it. The integer updatedAt also serves as the sync version, and the
 * id key uses a hyphen.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class CardsResponse(
    @SerializedName("card-id")
    val cardId: String,
    @SerializedName("index")
    val index: String,
    @SerializedName("updatedAt")
    val updateTime: Int,
    @SerializedName("deck")
    val deck: Int,
    @SerializedName("chars")
    val chars: List<CardsChars>

)
