/*
 * Holds one string read from the JSON key current.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class NonConsumableProduct (
    @SerializedName("current")
    val current: String
)
