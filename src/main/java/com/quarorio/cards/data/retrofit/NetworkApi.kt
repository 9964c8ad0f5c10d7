/*
 * Declares the app's main HTTP endpoints for Retrofit, which builds the implementation at runtime.
 * Each suspend call becomes one request, and its reply is parsed by the configured converter into
 * the named response class, wrapped in the project's Result type. Request bodies come from the
 * data class passed as @Body, and query and path values come from the annotated parameters.
 * Authenticated calls send the caller's Authorization value exactly as given. Several endpoints
 * are declared twice, once with that header and once without, so callers pick the variant by
 * whether they hold a token.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.data.retrofit.exception.Result
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NetworkApi {

    /**
     * Posts the credentials; the reply carries the access and refresh tokens that later calls
     * need.
     */
    @POST("api/login")
    suspend fun login(
        @Body request: LoginRequest
    ): Result<LoginResponse>

    @POST("api/register/user")
    suspend fun registration(
        @Body request: RegistrationRequest
    ): Result<ResponseBody>

    /**
     * Exchanges a TokenRequest for a TokenResponse at the refresh path and sends no Authorization
     * header.
     */
    @POST("api/token/refresh")
    suspend fun getToken(
        @Body request: TokenRequest
    ): Result<TokenResponse>

    /**
     * The refresh token goes in the Cookie header, so the caller must pass it already in cookie
     * form. Paths starting with / are resolved by Retrofit from the host root, not under any path
     * in the base URL, while paths without it, like api/login, are appended to the base URL.
     */
    @GET("/api/logout")
    suspend fun logout(
        @Header("Cookie") refreshToken: String,
        @Header("Authorization") key: String
    ) : Result<Int>

    /**
     * Unauthenticated variant; the overload below requests the same URL with an Authorization
     * header added.
     */
    @GET("/api/lessons")
    suspend fun fetchLessons(
        @Query("lang") lang: String,
        @Query("sync") sync: Int
    ): Result<List<LessonResponse>>

    @GET("/api/lessons")
    suspend fun fetchLessons(
        @Query("lang") lang: String,
        @Query("sync") sync: Int,
        @Header("Authorization") key: String
    ): Result<List<LessonResponse>>

    @POST("/api/users/lesson/complete")
    suspend fun completeLesson(
        @Body request: CompleteLessonRequest,
        @Header("Authorization") key: String
    ): Result<CompleteLessonResponse>

    /**
     * getAllCards and getAllCardsWithToken, like the two getAllSchemes methods, differ only in
     * whether the Authorization header is sent.
     */
    @GET("api/card/cards/get/all")
    suspend fun getAllCards(
        @Query("lang") lang: String,
        @Query("sync") sync: Int
    ): Result<List<CardsResponse>>

    @GET("api/card/cards/get/all")
    suspend fun getAllCardsWithToken(
        @Query("lang") lang: String,
        @Query("sync") sync: Int,
        @Header("Authorization") key: String
    ): Result<List<CardsResponse>>

    @GET("api/card/spread/get/all")
    suspend fun getAllSchemes(
        @Query("lang") lang: String,
        @Query("sync") sync: Int
    ): Result<List<SchemaResponse>>

    @GET("api/card/spread/get/all")
    suspend fun getAllSchemesWithToken(
        @Query("lang") lang: String,
        @Query("sync") sync: Int,
        @Header("Authorization") key: String
    ): Result<List<SchemaResponse>>

    /**
     * Retrofit substitutes card_id into the path and URL-encodes it, so an id with spaces or
     * slashes still forms one segment.
     */
    @GET("api/card/cards/get/{card_id}")
    suspend fun getCardEntity(
        @Path("card_id") cardId: String,
        @Query("lang") lang: String,
        @Header("Authorization") key: String
    ): Result<CardsResponse>

    @GET("/api/users/client/info")
    suspend fun getClients(
        @Header("Authorization") key: String
    ): Result<List<ClientInfoResponse>>

    @POST("api/register/client")
    suspend fun registrationClient(
        @Body request: ClientInfoRequest,
        @Header("Authorization") key: String
    ): Result<ClientInfoStatusResponse>

    @GET("/api/saved-spread/get/all")
    suspend fun getSavedFields(
        @Header("Authorization") key: String
    ): Result<List<SavedFieldsResponse>>

    @POST("/api/saved-spread/add")
    suspend fun addSavedSpreadField(
        @Body request: SavedFieldsRequest,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    /**
     * Uses the same path and body type as addSavedSpreadField, so both methods send the same kind
     * of request.
     */
    @POST("/api/saved-spread/add")
    suspend fun addSavedFieldsWithSpread(
        @Body request: SavedFieldsRequest,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    @POST("/api/saved-spread/add/schema")
    suspend fun addSavedSpreads(
        @Body request: SavedSpreadsRequest,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    /**
     * The free-text question travels in the query string, which Retrofit percent-encodes. No
     * Authorization header is sent.
     */
    @GET("/api/card/spread/ai")
    suspend fun aiQuestionRequest(
        @Query("lang") lang: String,
        @Query("question") question: String,
        @Query("cardId") cardId: String
    ) : Result<AiQuestionResponse>

    @POST("/api/users/reset-password/{locale}")
    suspend fun resetPassword(
        @Path("locale") locale: String,
        @Body request: ResetPasswordRequest
    ): Result<StatusResponse>

    @GET("/api/significator/get/all")
    suspend fun getSignificators(
        @Query("lang") lang: String,
        @Query("sync") sync: Int
    ): Result<List<SignificatorResponse>>

    /**
     * Sends the RequestBody unchanged, so the caller must build its content type and any multipart
     * framing.
     */
    @POST("api/image/recognize")
    suspend fun uploadImageFile(
        @Body body: RequestBody
    ) : Result<RecognizeResponse>
    /**
     * The DELETE calls here carry their ids as query parameters rather than in a body.
     */
    @DELETE("/api/users/client/delete")
    suspend fun deleteClient(
        @Query("clientId") clientId: String,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    @GET("api/users/user/info")
    suspend fun getUserInfo(
        @Header("Authorization") key: String
    ): Result<UserResponse>

    @POST("/api/users/user/info/update")
    suspend fun updateUserInfo(
        @Body request: UserUpdateRequest,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    @POST("/api/users/client/info/update")
    suspend fun updateClientInfo(
        @Body request: ClientUpdateRequest,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    @POST("api/saved-spread/edit/field")
    suspend fun spreadFieldUpdate(
        @Body request: SpreadFieldUpdateRequest,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    /**
     * Removes one schema from a saved field and needs both ids, while deleteSavedSpreadField below
     * needs only the field id.
     */
    @DELETE("/api/saved-spread/delete/schema")
    suspend fun deleteSavedSpread(
        @Query("fieldId") fieldId: String,
        @Query("schemaId") schemaId: String,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    @DELETE("/api/saved-spread/delete/field")
    suspend fun deleteSavedSpreadField(
        @Query("fieldId") fieldId: String,
        @Header("Authorization") key: String
    ): Result<StatusResponse>

    @DELETE("/api/users/user/delete")
    suspend fun deleteAccount(
        @Header("Authorization") key: String
    ): Result<StatusResponse>
}
