/*
 * Stand-in for the two-factor SDK's phone-call-code interactor (not available): its contract and
 * the plainest implementation over the repository, shaped like SmsConfirmInteractorImpl.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

interface PhoneCallInteractor {
    suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action
    suspend fun nextAvailableSessionOption(nextSessionType: SessionType?): PhoneCall.Action
    suspend fun startAuthSession(processId: String): PhoneCall.Action
}

internal class PhoneCallInteractorImpl(
    private val repository: AuthenticatorRepository
) : PhoneCallInteractor {

    override suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action =
        if (code.length == codeLength) PhoneCall.Action.ConfirmCode(code) else PhoneCall.Action.UpdateCode(code)

    // As for SMS codes, only a wrong secret costs an attempt.
    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action =
        repository.checkAuthSession(processId, code).fold(
            onFailure = { error ->
                when (val failure = error as Failure) {
                    is RulesViolationFailure.InvalidSecretFailure -> PhoneCall.Action.ConfirmFail(failure, attemptsLeft - 1)
                    is RulesViolationFailure -> PhoneCall.Action.ConfirmFail(failure, attemptsLeft)
                    else -> PhoneCall.Action.TechnicalFail(failure)
                }
            },
            onSuccess = { PhoneCall.Action.ConfirmSuccess }
        )

    override suspend fun nextAvailableSessionOption(nextSessionType: SessionType?): PhoneCall.Action =
        PhoneCall.Action.NextSessionOption(isAvailable = nextSessionType != null)

    // Requested as a phone call, so the success value is cast to SessionPhoneCall.
    override suspend fun startAuthSession(processId: String): PhoneCall.Action =
        repository.startAuthSession(processId, SessionType.PHONE_CALL).fold(
            onFailure = { PhoneCall.Action.SessionStartFail(it as Failure) },
            onSuccess = { PhoneCall.Action.SessionStartSuccess(it as SessionPhoneCall) }
        )
}

/** The phone-call screen's events, passed on to the host's [AnalyticsLogger]. */
class PhoneCallAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) {
    fun onEvent(name: String) = analyticsLogger.onNewEvent(name, emptyMap())
}
