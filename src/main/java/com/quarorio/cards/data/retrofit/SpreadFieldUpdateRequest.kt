/*
 * Gson request body pairing a spread field's id with a field name.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class SpreadFieldUpdateRequest(
    @SerializedName("fieldId")
    val fieldId: String,
    @SerializedName("fieldName")
    val fieldName: String
)
