/*
 * Gson-mapped image entry holding a type and source string, with opened left nullable when absent.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ElementImage (
    @SerializedName("opened")
    val opened: Boolean?,
    @SerializedName("type")
    val type: String,
    @SerializedName("source")
    val source: String
)
