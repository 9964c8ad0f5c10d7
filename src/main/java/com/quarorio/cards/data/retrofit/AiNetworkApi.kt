/*
 * Retrofit interface for AI answers about a card: a GET with lang, question and cardId as query
 * parameters, returning a Result.
 */
package com.quarorio.cards.data.retrofit

import retrofit2.http.GET
import retrofit2.http.Query

import com.quarorio.cards.data.retrofit.exception.Result

interface AiNetworkApi {

    @GET("/api/card/spread/ai")
    suspend fun aiQuestionRequest(
        @Query("lang")
        lang : String,
        @Query("question")
        question : String,
        @Query("cardId")
        cardId : String
    ) : Result<AiQuestionResponse>
}
