/*
 * Wraps the saved-field and saved-spread endpoints of NetworkApi so that callers get plain values
 * instead of Result objects. Every method first asks SessionManager for a token and returns null
 * without any request when none is given. Otherwise it sends the token as a "Bearer " header and
 * reads the Result. getSavedFields hands back the list only on success. The other methods always
 * turn the Result into a StatusResponse: the server's body on success, or a synthetic code and
 * message on failure (888 for IOException, 667 for other non-HTTP errors).
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.Result
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import java.io.IOException

/**
 * Holds no state of its own beyond the two injected dependencies, so calls do not depend on each
 * other's order.
 */
class SavedFieldsReceiverService(
    private val networkApi: NetworkApi,
    private val sessionManager: SessionManager
) : SavedFieldsReceiver {
    /**
     * Returns null both when no token is available and when the request fails, so a caller cannot
     * tell those two cases apart from the return value.
     */
    override suspend fun getSavedFields(): List<SavedFieldsResponse>? {
        // A null token stops the method before any network call is made.
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            // The header value is "Bearer " followed by the raw token, e.g. token abc gives
            // "Bearer abc".
            val response: Result<List<SavedFieldsResponse>> = networkApi.getSavedFields("Bearer $token")
            return if (response.isSuccess()) response.asSuccess().value else null
        }
        return null
    }

    /**
     * Returns null only when there is no token; once a request is sent, every branch below assigns
     * a StatusResponse.
     */
    override suspend fun addSavedField(request: SavedFieldsRequest): StatusResponse? {
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            // Starts as null, but the success branch and all three failure branches each overwrite
            // it before the return.
            var statusCode: StatusResponse? = null
            val response: Result<StatusResponse> = networkApi.addSavedSpreadField(request, "Bearer $token")
            if (response.isSuccess()) {
                // If the body's code is null, a new StatusResponse is built from that null code
                // and the body's message; if the body itself is null, both arguments are null. If
                // a code is present, the server's own object is returned unchanged.
                statusCode = if (response.asSuccess().value?.code == null) StatusResponse(response.asSuccess().value?.code, response.asSuccess().value?.message) else response.asSuccess().value
            } else {
                // The failure is classified by the type of the stored error, and the when checks
                // HttpException before IOException.
                val errorBody = response.asFailure().error
                when (errorBody) {
                    is HttpException -> {
                        // An HTTP error keeps the server's status code and its status message, the
                        // message converted with toString().
                        statusCode = StatusResponse(
                            response.failureResponse().statusCode,
                            response.failureResponse().statusMessage.toString()
                        )

                    }
                    is IOException -> {
                        // IO Exception means Bad Internet Connection
                        statusCode = StatusResponse(
                            888,
                            "Bad internet connection"
                        )
                    }
                    else ->                             statusCode = StatusResponse(
                        667,
                        "Unsuccessful request"
                    )
                }
            }
            // Reached from both branches, so callers see either the server's status or one of the
            // synthetic codes 888 and 667.
            return statusCode
        }
        return null
    }

    /**
     * Follows the same token check and Result-to-StatusResponse mapping as addSavedField, but
     * posts a SpreadFieldUpdateRequest to the spread-field update endpoint.
     */
    override suspend fun spreadFieldUpdate(request: SpreadFieldUpdateRequest): StatusResponse? {
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            var statusCode: StatusResponse? = null
            val response: Result<StatusResponse> = networkApi.spreadFieldUpdate(request, "Bearer $token")
            // Keeps the server's object whenever its code is set, and rebuilds it otherwise.
            if (response.isSuccess()) {
                statusCode = if (response.asSuccess().value?.code == null) StatusResponse(response.asSuccess().value?.code, response.asSuccess().value?.message) else response.asSuccess().value
            } else {
                // Network-level failures (IOException) become code 888, so callers can tell a lost
                // connection from an HTTP error code.
                val errorBody = response.asFailure().error
                when (errorBody) {
                    is HttpException -> {
                        statusCode = StatusResponse(
                            response.failureResponse().statusCode,
                            response.failureResponse().statusMessage.toString()
                        )
                    }
                    is IOException -> {
                        // IO Exception means Bad Internet Connection
                        statusCode = StatusResponse(
                            888,
                            "Bad internet connection"
                        )
                    }
                    else ->
                        statusCode = StatusResponse(
                            667,
                            "Unsuccessful request"
                        )
                }
            }
            return statusCode
        }
        return null
    }

    /**
     * Same mapping as addSavedField, but it sends the SavedFieldsRequest to the endpoint that
     * stores fields together with spreads.
     */
    override suspend fun addSavedFieldsWithSpread(request: SavedFieldsRequest): StatusResponse? {
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            var statusCode: StatusResponse? = null
            val response: Result<StatusResponse> = networkApi.addSavedFieldsWithSpread(request, "Bearer $token")
            if (response.isSuccess()) {
                // A body whose code is null is replaced by a fresh StatusResponse carrying the
                // same null code.
                statusCode = if (response.asSuccess().value?.code == null) StatusResponse(response.asSuccess().value?.code, response.asSuccess().value?.message) else response.asSuccess().value
            } else {
                val errorBody = response.asFailure().error
                when (errorBody) {
                    is HttpException -> {
                        // Both the status code and the message come from failureResponse(), not
                        // from the error object itself.
                        statusCode = StatusResponse(response.failureResponse().statusCode, response.failureResponse().statusMessage.toString())
                    }
                    is IOException -> {
                        // IO Exception means Bad Internet Connection
                        statusCode = StatusResponse(888, "Bad internet connection")
                    }
                    else -> statusCode = StatusResponse(667, "Unsuccessful request")
                }
            }
            return statusCode
        }
        return null
    }

    /**
     * Sends a SavedSpreadsRequest and maps the outcome exactly as the other status-returning
     * methods do.
     */
    override suspend fun addSavedSpreads(request: SavedSpreadsRequest): StatusResponse? {
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            var statusCode: StatusResponse? = null
            val response: Result<StatusResponse> = networkApi.addSavedSpreads(request, "Bearer $token")
            if (response.isSuccess()) {
                // A success whose code is null still yields a non-null StatusResponse, so callers
                // must check its code rather than rely on null.
                statusCode = if (response.asSuccess().value?.code == null) StatusResponse(response.asSuccess().value?.code, response.asSuccess().value?.message) else response.asSuccess().value
            } else {
                val errorBody = response.asFailure().error
                when (errorBody) {
                    is HttpException -> {
                        statusCode = StatusResponse(response.failureResponse().statusCode, response.failureResponse().statusMessage.toString())
                    }
                    is IOException -> {
                        // IO Exception means Bad Internet Connection
                        statusCode = StatusResponse(888, "Bad internet connection")
                    }
                    else -> statusCode = StatusResponse(667, "Unsuccessful request")
                }
            }
            return statusCode
        }
        return null
    }

    /**
     * Passes both identifiers and the token to the delete endpoint; neither id is checked here
     * before sending.
     */
    override suspend fun deleteSavedSpread(fieldId: String, spreadId: String): StatusResponse? {
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            var statusCode: StatusResponse? = null
            val response: Result<StatusResponse> = networkApi.deleteSavedSpread(fieldId, spreadId, "Bearer $token")

            if (response.isSuccess()) {
                // On success the body is returned, or rebuilt when its code is null.
                statusCode = if (response.asSuccess().value?.code == null) StatusResponse(response.asSuccess().value?.code, response.asSuccess().value?.message) else response.asSuccess().value
            } else {
                // Any error type other than HttpException or IOException falls to the else branch
                // and is reported as 667.
                val errorBody = response.asFailure().error
                when (errorBody) {
                    is HttpException -> {
                        statusCode = StatusResponse(response.failureResponse().statusCode, response.failureResponse().statusMessage.toString())
                    }
                    is IOException -> {
                        // IO Exception means Bad Internet Connection
                        statusCode = StatusResponse(888, "Bad internet connection")
                    }
                    else ->                             statusCode = StatusResponse(667,"Unsuccessful request")
                }
            }
            return statusCode
        }
        return null
    }

    /**
     * Deletes a saved spread field by its id alone, with the same null-on-missing-token rule and
     * the same failure codes.
     */
    override suspend fun deleteSavedSpreadField(fieldId: String): StatusResponse? {
        val token: String? = sessionManager.isValidAuthToken()
        if (token != null) {
            var statusCode: StatusResponse? = null
            val response: Result<StatusResponse> = networkApi.deleteSavedSpreadField(fieldId, "Bearer $token")
            if (response.isSuccess()) {
                // The same success handling as the other methods: the body is kept when its code
                // is set.
                statusCode = if (response.asSuccess().value?.code == null) StatusResponse(response.asSuccess().value?.code, response.asSuccess().value?.message) else response.asSuccess().value
            } else {
                val errorBody = response.asFailure().error
                when (errorBody) {
                    is HttpException -> {
                        // HTTP failures keep the server's status code and message, so a caller can
                        // check for specific HTTP codes.
                        statusCode =  StatusResponse(  response.failureResponse().statusCode, response.failureResponse().statusMessage.toString() )
                    }
                    is IOException -> {
                        // IO Exception means Bad Internet Connection
                        statusCode =    StatusResponse( 888, "Bad internet connection" )
                    }
                    else -> statusCode =      StatusResponse( 667, "Unsuccessful request" )
                }
            }
            // The value is non-null here, because every branch above assigns it.
            return statusCode
        }
        return null
    }
}
