/*
 * Gson model holding the AI answer text returned by AiNetworkApi.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class AiQuestionResponse (
    @SerializedName("answer")
    val answer: String
)
