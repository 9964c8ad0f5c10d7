/*
 * Maps the SMS confirmation steps to actions: a local length check, a repository code check and a
 * repository session start. checkCode decides whether a typed code is complete, confirmCode sends
 * the code and classifies the repository's outcome, and startAuthSession opens an SMS session.
 * Each repository result is folded into an action for the caller.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : SmsConfirmInteractor {

    /**
     * Only an exact length match triggers confirmation. For example, with a length of 6, a 4-digit
     * code gives UpdateCode and a 6-digit code gives ConfirmCode.
     */
    override suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action {
        return if (code.length == codeLength) {
            SmsConfirm.Action.ConfirmCode(code)
        } else {
            SmsConfirm.Action.UpdateCode(code)
        }
    }

    override suspend fun confirmCode(
        processId: String,
        code: String,
        attemptsLeft: Int
    ): SmsConfirm.Action {
        val result = repository.checkAuthSession(processId, code)

        return result.fold(
            onFailure = { error ->
                when (val failure = error as Failure) {
                    is RulesViolationFailure.InvalidSecretFailure -> SmsConfirm.Action.ConfirmFail(
                        failure = failure,
                        attemptsLeft = attemptsLeft - 1
                    )
                    is RulesViolationFailure -> SmsConfirm.Action.ConfirmFail(
                        failure = failure,
                        attemptsLeft = attemptsLeft
                    )
                    else -> SmsConfirm.Action.TechnicalFail(failure)
                }
            },
            onSuccess = { checkToken ->
                SmsConfirm.Action.ConfirmSuccess
            }
        )
    }

    override suspend fun startAuthSession(processId: String): SmsConfirm.Action {
        // Requests an SMS session, and the success value is treated as SessionSms.
        val result = repository.startAuthSession(processId, SessionType.SMS)
        return result.fold(
            onFailure = { failure -> 
                SmsConfirm.Action.SessionStartFail(failure as Failure)
            },
            onSuccess = { session ->
                SmsConfirm.Action.SessionStartSuccess(session as SessionSms)
            }
        )
    }
}
