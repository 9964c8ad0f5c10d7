/*
 * Holds the expected state value and redirect URI for one auth redirect and checks an incoming
 * redirect Intent against them. The constructors set these values in different ways: directly,
 * from the reader's location, from a format string, or from random hex digits for type 3.
 * parseRedirect then compares the query parameters and clears both fields, so each handler accepts
 * a single redirect.
 */
package app.core

import android.content.Intent
import checkout.spay.AuthRedirectResult
import parser.InputReader
import java.security.SecureRandom

internal class AuthRedirectHandler {

    var expectedState: String? = null
    var redirectUri: String? = null
    val type: Int

    constructor(expectedState: String?, redirectUri: String?, type: Int) {
        this.expectedState = expectedState
        this.redirectUri = redirectUri
        this.type = type
    }

    constructor(data: InputReader, redirectUri: String?) {
        this.type = 1
        this.expectedState = data.location()
        this.redirectUri = redirectUri
    }

    constructor(data: InputReader, redirectUri: String, redirectUriArgs: Array<Any>) {
        this.type = 1
        this.expectedState = data.location()
        this.redirectUri = String.format(redirectUri, *redirectUriArgs)
    }

    constructor(type: Int) {
        this.type = type
        if (type == 3) {
            // Random hex strings: 32 digits for the state, 16 for the second value
            val random = SecureRandom()
            val sb = StringBuilder()
            for (i in 0 until 32) {
                // nextInt(16) gives 0 to 15, so toHexString always yields exactly one lowercase
                // character and the lengths stay exact.
                sb.append(Integer.toHexString(random.nextInt(16)))
            }
            expectedState = sb.toString()
            val sb2 = StringBuilder()
            for (i2 in 0 until 16) {
                sb2.append(Integer.toHexString(random.nextInt(16)))
            }
            redirectUri = sb2.toString()
        }
    }

    fun parseRedirect(intent: Intent): AuthRedirectResult {
        AuthRedirectResult().also {
            // With no data, the empty result is returned and the stored values are kept for a
            // later redirect.
            if (intent.data == null) return it
            val receivedState = intent.data!!.getQueryParameter("state")
            intent.data.also { data ->
                it.success = data != null && data.getQueryParameter("code") != null &&
                        expectedState != null && expectedState.equals(receivedState, false)
            }

            if (it.success) {
                it.state = receivedState
                it.redirectUri = redirectUri
                it.code = intent.data!!.getQueryParameter("code")
            } else {
                it.error = if (intent.data!!.getQueryParameter("error") != null) {
                    intent.data!!.getQueryParameter("error")
                } else {
                    val receivedState = intent.data!!.getQueryParameter("state")
                    // Reaching here with a matching state means the code was absent: expected and
                    // received "ab12" with no code gives "internal_error". A mismatch or a null
                    // expected state gives "invalid_state".
                    if (expectedState != null && expectedState.equals(receivedState, false)) "internal_error" else "invalid_state"
                }
                it.errorCode = intent.data!!.getQueryParameter("error_code")
            }
            expectedState = null
            redirectUri = null
            return it
        }
    }

    override fun toString(): String {
        return when (type) {
            1 -> "<$expectedState>: $redirectUri"
            else -> super.toString()
        }
    }
}
