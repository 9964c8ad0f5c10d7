/*
 * Logs in through NetworkApi and keeps the returned auth and refresh tokens in SessionManager's
 * shared preferences under "user_token" and "user_refresh_token". Logout reads both keys back,
 * formats them for NetworkApi.logout and turns the result into an Int. The server's success value
 * is returned as is, and a failure becomes a status code. Logout can only reach the network after
 * a successful login has stored a refresh token.
 */
package com.quarorio.cards.data.retrofit

import com.quarorio.cards.core.managers.SessionManager
import com.quarorio.cards.data.retrofit.exception.HttpException
import com.quarorio.cards.data.retrofit.exception.asFailure
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.failureResponse
import com.quarorio.cards.data.retrofit.exception.isSuccess
import java.io.IOException

class TokenReceiverService(private val networkApi: NetworkApi, private val sessionManager: SessionManager) :
    TokenReceiver {

    override suspend fun login(loginRequest: LoginRequest) {

        val loginResponse = networkApi.login(loginRequest)
        // Only a successful login stores the tokens; failures are ignored
        if (loginResponse.isSuccess()) {
            val value = loginResponse.asSuccess().value
            val authToken = value.authToken
            val refreshToken = value.refreshToken

            // Each token gets its own editor and apply(), which updates the in-memory preferences
            // at once and writes to disk later. The key names must match the ones logout reads.
            val editor = sessionManager.prefs.edit()
            editor.putString("user_token", authToken)
            editor.apply()

            val refreshEditor = sessionManager.prefs.edit()
            refreshEditor.putString("user_refresh_token", refreshToken)
            refreshEditor.apply()
        }

    }

    override suspend fun logout(): Int? {

        // Returns null without any network call when isValidAuthToken() gives null or no refresh
        // token is stored.
        return sessionManager.isValidAuthToken()?.let { auth_token ->
            sessionManager.prefs.getString("user_refresh_token", null)?.let { refresh_token ->
                val apiRefreshToken = "r=$refresh_token"
                val apiAuthToken = "Bearer $auth_token"

                val response = networkApi.logout(apiRefreshToken, apiAuthToken)
                if (response.isSuccess()) {
                    response.asSuccess().value
                } else {
                    // 888 marks a network failure, 667 any other error
                    when (response.asFailure().error) {
                        is HttpException -> {
                            // An HTTP error returns the server's own status code, such as 401.
                            response.failureResponse().statusCode
                        }

                        is IOException -> {
                            888
                        }

                        else -> {
                            667
                        }
                    }
                }

            }
        }

    }

}
