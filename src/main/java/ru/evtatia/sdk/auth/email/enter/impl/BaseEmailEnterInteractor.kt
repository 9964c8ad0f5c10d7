/*
 * Suspending email-entry steps, each returning the next EmailEnter.Action; an implementation
 * checks expiry, validates and sends the email, and confirms a registration by process id.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal interface BaseEmailEnterInteractor {
    suspend fun checkExpiration(action: EmailEnter.Action.CheckExpiration): EmailEnter.Action
    suspend fun validateEmail(email: String): EmailEnter.Action
    suspend fun sendEmail(
        action: EmailEnter.Action.SendEmail,
        email: String
    ): EmailEnter.Action

    suspend fun registrationConfirmEmail(processId: String): EmailEnter.Action
}
