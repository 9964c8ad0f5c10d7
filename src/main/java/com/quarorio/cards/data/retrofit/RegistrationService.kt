/*
 * Maps the network API's registration, password-reset and account-deletion results into status
 * objects for callers. Each method makes one API call, returns a success value when the result
 * reports success, and otherwise picks a status from the failure's error type. Account deletion
 * first gets a token from the session manager and sends no request without one.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import com.quarorio.cards.domain.entities.VerifyResult
import java.io.IOException

class RegistrationService(
    private val sessionManager: SessionManager,
    private val networkApi: NetworkApi,
    private val resourceManager: ResourceManager
) : Registration {
    /**
     * Success always yields code 200 with a fixed message, while HTTP failures pass through the
     * server's own code and message.
     */
    override suspend fun registration(registrationRequest: RegistrationRequest): StatusResponse {
        val result = networkApi.registration(registrationRequest)
        if (result.isSuccess) {
            return StatusResponse(200, "Success registration")
        }
        return when (val error = result.asFailure().error) {
            is HttpException -> {
                StatusResponse(error.statusCode, error.statusMessage)
            }
            is IOException -> {
                // An IOException maps to 888 and any other non-HTTP error to 667, the same codes
                // resetPassword uses for these cases.
                StatusResponse(888, "Bad internet connection")
            }
            else -> {
                StatusResponse(667, "Unsuccessful request")
            }
        }
    }

    /**
     * Unlike registration, success returns the server's response body, and failure statuses carry
     * an empty message, so only the code tells them apart.
     */
    override suspend fun resetPassword(
        locale: String,
        resetPasswordRequest: ResetPasswordRequest,
    ): StatusResponse? {
        val result = networkApi.resetPassword(locale, resetPasswordRequest)
        if (result.isSuccess) {
            return result.asSuccess().value
        }
        return when (result.asFailure().error) {
            is HttpException -> {
                StatusResponse(result.failureResponse().statusCode, "")
            }
            is IOException -> {
                StatusResponse(888, "")
            }
            else -> {
                StatusResponse(667, "")
            }
        }
    }

    override suspend fun deleteAccount(): VerifyResult {
        val token = sessionManager.isValidAuthToken()

        // A null token stops the method with the localized generic error before any request is
        // made.
        if (token == null) {
            return VerifyResult.Failure(resourceManager.getString(R.string.error))
        }

        networkApi.deleteAccount("Bearer $token")
            .let { result ->
                if (result.isSuccess) {
                    return VerifyResult.Success(0)
                } else {
                    val error = result.asFailure().error
                    if (error is HttpException) {
                        // HTTP failures report the status code as text; for example, 401 becomes
                        // "401". Other failures get the generic error string.
                        return VerifyResult.Failure(result.failureResponse().statusCode.toString())
                    }
                    VerifyResult.Failure(resourceManager.getString(R.string.error))
                }
            }
        return VerifyResult.Failure(resourceManager.getString(R.string.error))
    }
}
