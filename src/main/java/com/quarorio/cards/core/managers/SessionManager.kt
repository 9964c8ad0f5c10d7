/*
 * Keeps the stored access token usable by renewing it through networkApi with the stored refresh
 * token when it is close to expiry.
 */
package com.quarorio.cards.core.managers

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.jwt.JWT
import com.quarorio.cards.data.retrofit.NetworkApi
import com.quarorio.cards.data.retrofit.TokenRequest
import com.quarorio.cards.data.retrofit.exception.asSuccess
import com.quarorio.cards.data.retrofit.exception.isSuccess

class SessionManager(appContext: Context, private val networkApi: NetworkApi) {
    val prefs: SharedPreferences = appContext.getSharedPreferences(
        "spSessionManager", Context.MODE_PRIVATE
    )

    suspend fun isValidAuthToken(): String? {
        val token = prefs.getString("user_token", null)

        val jwt = prefs.getString("user_refresh_token", null)
        
        // Both tokens must be present. If either is missing or empty, the method returns null
        // without a network call.
        if (!token.isNullOrEmpty() && !jwt.isNullOrEmpty()) {
            val refreshDate = JWT(token).expiresAt?.time
            val diffInSeconds = refreshDate!! / 1000 - System.currentTimeMillis() / 1000
            val tokenRequest = TokenRequest(jwt)

            // The token is reused while more than 180 seconds remain. Expiry 200 s ahead returns
            // the stored token, while 150 s ahead triggers a refresh. Only user_token is
            // overwritten, and a failed refresh returns null.
            return if (diffInSeconds > 180) token else {
                val response = networkApi.getToken(tokenRequest)
                if (response.isSuccess()) {
                    val authTokenResponse = response.asSuccess().value
                    val prefsEditor = prefs.edit()
                    prefsEditor.putString("user_token", authTokenResponse.authToken)
                    prefsEditor.apply()
                    authTokenResponse.authToken
                } else null
            }
        }
        return null
    }
}
