/*
 * Gson body naming the active item inside setup requests and responses.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SetupParameters(
    @SerializedName("activeId")
    val activeId: String
)
