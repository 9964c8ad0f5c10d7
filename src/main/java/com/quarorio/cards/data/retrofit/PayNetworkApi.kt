/*
 * Declares the payment endpoints for Retrofit: coin events, balance and history, products offered
 * or owned, and purchase and subscription calls. Calls that touch the user's own data take the
 * caller's Authorization value. The two catalogue queries send only locale and updatedAt.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.data.retrofit.exception.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PayNetworkApi {
    /**
     * The Kotlin names differ from the wire names: language is sent as locale and version as
     * updatedAt.
     */
    @GET("/api/coins/event")
    suspend fun fetchCoinEvents(
        @Query("locale") language: String,
        @Query("updatedAt") version: String
    ): Result<List<CoinsEventResponse>>

    @GET("/api/user/coins/balance")
    suspend fun fetchCoinsBalance(
        @Header("Authorization") key: String
    ): Result<CoinsBalanceResponse>

    @GET("/api/user/coins/history")
    suspend fun fetchCoinPaymentHistory(
        @Header("Authorization") key: String
    ): Result<List<CoinsHistoryResponse>>

    @POST("/api/user/coins/event/handle")
    suspend fun userCoinsEventHandle(
        @Body request: UserCoinsEventRequest,
        @Header("Authorization") key: String
    ): Result<UserCoinsEventResponse>

    /**
     * Callers that omit ykassaPriceShow send 1, because Kotlin fills in the default before the
     * Retrofit proxy builds the URL.
     */
    @GET("/api/server/product")
    suspend fun getServerProduct(
        @Query("locale") language: String,
        @Query("updatedAt") version: String,
        @Query("ykassaPriceShow") ykassaPriceShow: Int = 1
    ): Result<List<ServerProduct>>

    @GET("/api/user/products")
    suspend fun getUserProduct(
        @Header("Authorization") key: String
    ): Result<List<UserProduct>>

    /**
     * Four methods post to /api/product/add. They differ only in the body serialized and the type
     * the reply is parsed into.
     */
    @POST("/api/product/add")
    suspend fun addProduct(
        @Body request: AddProductRequest,
        @Header("Authorization") key: String
    ): Result<AddProductResponse>

    @POST("/api/product/decrease")
    suspend fun decreaseProduct(
        @Body request: DecreaseProductRequest,
        @Header("Authorization") key: String
    ): Result<DecreaseProductResponse>

    /**
     * Uses PUT, while every other write in this interface uses POST.
     */
    @PUT("/api/user/product/setup")
    suspend fun setup(
        @Body request: SetupRequest,
        @Header("Authorization") key: String
    ): Result<SetupResponse>

    @POST("/api/product/add")
    suspend fun addProductEventHandle(
        @Body request: AddProductEventRequest,
        @Header("Authorization") key: String
    ): Result<AddProductEventResponse>

    @POST("/api/product/add")
    suspend fun verifySubscriptionPayment(
        @Body request: VerifySubscriptionPaymentRequest,
        @Header("Authorization") key: String
    ): Result<SubscriptionResponse>

    @POST("/api/product/add")
    suspend fun createSubscription(
        @Body request: CreateSubscriptionRequest,
        @Header("Authorization") key: String
    ): Result<SubscriptionResponse>

    @POST("/api/user/product/verify")
    suspend fun productIsVerified(
        @Body request: ProductVerifyRequest,
        @Header("Authorization") key: String
    ): Result<ProductVerifyResponse>
}
