/*
 * Fetches and updates the current user through NetworkApi, sending the session token as a Bearer
 * header, and turns the network results into plain values. Both methods return null when
 * SessionManager gives no token. Otherwise getUser returns the success body or null, and
 * updateUserInfo maps every outcome to a StatusResponse.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import java.io.IOException

class UserReceiverService(
    private val networkApi: NetworkApi,
    private val sessionManager: SessionManager
) : UserReceiver {

    override suspend fun getUser(): UserResponse? {
        // A null token skips the request and falls through to the final return null.
        sessionManager.isValidAuthToken()?.let { token ->
            val response = networkApi.getUserInfo("Bearer $token")
            return if (response.isSuccess) {
                response.asSuccess().value
            } else {
                // Обработка ошибок
                null
            }
        }
        return null
    }

    override suspend fun updateUserInfo(request: UserUpdateRequest): StatusResponse? {
        sessionManager.isValidAuthToken()?.let { token ->
            val response = networkApi.updateUserInfo(request, "Bearer $token")
            return if (response.isSuccess) {
                // A successful response with a null body still yields StatusResponse(null, null),
                // not null.
                if (response.asSuccess().value?.code == null) {
                    StatusResponse(
                        response.asSuccess().value?.code,
                        response.asSuccess().value?.message
                    )
                } else {
                    response.asSuccess().value
                }
            } else {
                // Failures are split by error type: HTTP errors carry the server's status code and
                // message, while I/O errors and anything else get fixed codes.
                when (response.asFailure().error) {
                    is HttpException -> StatusResponse(
                        response.failureResponse().statusCode,
                        response.failureResponse().statusMessage.toString()
                    )

                    is IOException -> StatusResponse(
                        888,
                        "Bad internet connection",
                    )

                    else -> StatusResponse(667, "Unsuccessful request")
                }
            }
        }
        return null
    }
}
