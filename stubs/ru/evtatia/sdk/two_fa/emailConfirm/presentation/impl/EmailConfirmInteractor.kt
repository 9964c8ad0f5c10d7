/*
 * Stand-in for the two-factor SDK's email-code interactor (not available): its contract and the
 * plainest implementation over the repository, shaped like SmsConfirmInteractorImpl.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

interface EmailConfirmInteractor {
    suspend fun validateCode(code: String, codeLength: Int): EmailConfirm.Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): EmailConfirm.Action
    suspend fun startAuthSession(processId: String): EmailConfirm.Action
}

internal class EmailConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : EmailConfirmInteractor {

    override suspend fun validateCode(code: String, codeLength: Int): EmailConfirm.Action =
        if (code.length == codeLength) EmailConfirm.Action.ConfirmCode(code) else EmailConfirm.Action.UpdateCode(code)

    // As for SMS codes, only a wrong secret costs an attempt.
    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): EmailConfirm.Action =
        repository.checkAuthSession(processId, code).fold(
            onFailure = { error ->
                when (val failure = error as Failure) {
                    is RulesViolationFailure.InvalidSecretFailure -> EmailConfirm.Action.ConfirmFail(failure, attemptsLeft - 1)
                    is RulesViolationFailure -> EmailConfirm.Action.ConfirmFail(failure, attemptsLeft)
                    else -> EmailConfirm.Action.TechnicalFail(failure)
                }
            },
            onSuccess = { EmailConfirm.Action.ConfirmSuccess }
        )

    // Requested as email, so the success value is cast to SessionEmail.
    override suspend fun startAuthSession(processId: String): EmailConfirm.Action =
        repository.startAuthSession(processId, SessionType.EMAIL).fold(
            onFailure = { EmailConfirm.Action.SessionStartFail(it as Failure) },
            onSuccess = { EmailConfirm.Action.SessionStartSuccess(it as SessionEmail) }
        )
}

/** The email screen's events, passed on to the host's [AnalyticsLogger]. */
class EmailConfirmAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) {
    fun onEvent(name: String) = analyticsLogger.onNewEvent(name, emptyMap())
}
