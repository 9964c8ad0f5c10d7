/*
 * Stand-in for the two-factor SDK's failure texts (the SDK and its resources can't be had): turns
 * a failure into the text a screen shows.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure

class ResourceMapper(private val context: Context) {

    fun map(failure: Failure): String = context.getString(
        when (failure) {
            RulesViolationFailure.InvalidSecretFailure -> R.string.two_fa_error_invalid_secret
            RulesViolationFailure.NoAttemptsLeftFailure -> R.string.two_fa_error_no_attempts_left
            RulesViolationFailure.ActiveSessionIsExpiredFailure -> R.string.two_fa_error_session_expired
            RulesViolationFailure.VelocityCheckFailure -> R.string.two_fa_error_velocity_check
            is NetworkConnectionFailure -> R.string.no_connection_text
            else -> R.string.auth_default_error
        }
    )
}
