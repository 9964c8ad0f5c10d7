/*
 * Implements ClientInfoReceiver by calling NetworkApi to update, delete, register and list
 * clients, each call authorized with a Bearer header built from the session token. Each method
 * first asks SessionManager for a valid token and returns null without any network call when there
 * is none. Each network call returns a wrapper checked with isSuccess. The three write methods
 * turn failures into a StatusResponse by error type, while the listing returns null on any
 * failure.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import java.io.IOException

class ClientInfoReceiverService(
    private val networkApi: NetworkApi,
    private val sessionManager: SessionManager
) : ClientInfoReceiver {
    override suspend fun updateClientInfo(
        clientUpdateRequest: ClientUpdateRequest
    ): StatusResponse? {

        // Returning null here, before any request, lets callers tell a missing session apart from
        // a failed request, which in this method always yields a non-null StatusResponse.
        val token = sessionManager.isValidAuthToken() ?: return null

        // The header is the literal prefix "Bearer " followed by the token, the same form every
        // method here uses.
        val request = networkApi.updateClientInfo(
            key = "Bearer " + token,
            request = clientUpdateRequest
        )

        return if (request.isSuccess()){
            val response = request.asSuccess().value
            // A null body becomes StatusResponse(null, null), a body without a code is rebuilt
            // with the same fields, and only a body that carries a code is returned as is.
            if (response?.code == null){
                StatusResponse(
                    response?.code,
                    response?.message
                )
            } else {
                response
            }
        } else {
            val error = request.asFailure()

            // Failures are sorted by the wrapped throwable: an HttpException passes on the
            // server's status code and message, an IOException becomes code 888, and anything else
            // becomes code 667.
            when (error.error) {
                is HttpException -> {
                    // failureResponse() is called twice, once for the code and once for the
                    // message, both on the same failed result.
                    val errorBody = request.failureResponse().statusCode
                    StatusResponse(
                        errorBody,
                        request
                            .failureResponse()
                            .statusMessage
                            .toString()
                    )
                }
                is IOException -> {
                    StatusResponse(
                        888,
                        "Bad internet connection"
                    )
                }
                else -> {
                    StatusResponse(
                        667,
                        "Unsuccessful request"
                    )
                }
            }
        }
    }

    override suspend fun deleteClientInfo(id: String): StatusResponse? {

        val token = sessionManager.isValidAuthToken() ?: return null

        val request = networkApi.deleteClient(
            clientId = id,
            key = "Bearer " + token
        )

        return if (request.isSuccess()){
            val response = request.asSuccess().value
            // Same body handling as updateClientInfo, so a successful delete with an empty body
            // still returns a StatusResponse.
            if (response?.code == null){
                StatusResponse(
                    response?.code,
                    response?.message
                )
            } else {
                response
            }

        } else {
            val error = request.asFailure()

            // Error mapping matches updateClientInfo, so callers see the same codes for either
            // operation.
            when (error.error) {
                is HttpException -> {
                    val errorBody = request.failureResponse().statusCode
                    StatusResponse(
                        errorBody,
                        request
                            .failureResponse()
                            .statusMessage
                            .toString()
                    )
                }
                is IOException -> {
                    StatusResponse(
                        888,
                        "Bad internet connection"
                    )
                }
                else -> {
                    StatusResponse(
                        667,
                        "Unsuccessful request"
                    )
                }
            }
        }
    }

    override suspend fun putClientInfo(clientInfoRequest : ClientInfoRequest): StatusResponse? {

        val token = sessionManager.isValidAuthToken() ?: return null

        val request = networkApi.registrationClient(
            request = clientInfoRequest,
            key = "Bearer " + token
        )

        // The success body is not read here; any successful result is reported with the fixed code
        // 200.
        return if (request.isSuccess()){
            StatusResponse(
                200,
                "IDK"
            )
        } else {
            val error = request.asFailure()

            when (error.error) {
                is HttpException -> {
                    val errorBody = request.failureResponse().statusCode
                    StatusResponse(
                        errorBody,
                        request
                            .failureResponse()
                            .statusMessage
                            .toString()
                    )
                }
                is IOException -> {
                    StatusResponse(
                        888,
                        "Bad internet connection"
                    )
                }
                else -> {
                    StatusResponse(
                        667,
                        "Unsuccessful request"
                    )
                }
            }
        }
    }

    override suspend fun getAllClientInfo(): List<ClientInfoResponse>? {

        val token = sessionManager.isValidAuthToken() ?: return null

        val request = networkApi.getClients("Bearer " + token)

        // Unlike the write methods, any failure, HTTP or I/O, becomes null, so a null result
        // covers both a missing token and a failed request.
        return if (request.isSuccess()){
           request.asSuccess().value
        } else {
            null
        }
    }
}
