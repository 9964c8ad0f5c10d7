/*
 * Provides the shared expiry check and email validation for email-entry interactors. Both are
 * final, so subclasses supply only sendEmail and registrationConfirmEmail.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import androidx.core.util.PatternsCompat
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal abstract class BaseEmailEnterInteractorImpl(
    private val serverTimeRepository: ServerTimeRepository
) : BaseEmailEnterInteractor {

    final override suspend fun checkExpiration(action: EmailEnter.Action.CheckExpiration): EmailEnter.Action {
        // Only a known expireAt strictly before server time counts as expired. A null expireAt, or
        // one at or after now, moves on to SendEmail with the same process type and id.
        return if (action.expireAt?.isBefore(serverTimeRepository.getCurrentDateTime()) == true) {
            EmailEnter.Action.Expired
        } else {
            EmailEnter.Action.SendEmail(action.processType, action.processId)
        }
    }

    final override suspend fun validateEmail(email: String): EmailEnter.Action {
        val isValid = email.length >= 6 && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
        return EmailEnter.Action.EmailChanged(
            email = email,
            isEmailValid = isValid,
        )
    }
}
