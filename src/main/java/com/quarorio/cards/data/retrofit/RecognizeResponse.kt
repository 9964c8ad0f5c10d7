/*
 * Recognition reply: a string-to-string map read from the result key and a numeric code, both
 * nullable.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class RecognizeResponse(
    @SerializedName("result")
    val hashMapViewAndCards: HashMap<String,String>?,
    @SerializedName("code")
    val code: Int?
)
