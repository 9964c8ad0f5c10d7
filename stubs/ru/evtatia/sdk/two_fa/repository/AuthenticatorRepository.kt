/*
 * Stand-in for the two-factor SDK's repository (the SDK can't be had): the calls of the
 * two-factor API as the features use them, its errors turned into the SDK's failures.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ApiError
import ru.evtatia.sdk.two_fa.api.model.ApiErrorType
import ru.evtatia.sdk.two_fa.api.model.ApiResult
import ru.evtatia.sdk.two_fa.api.model.AuthSessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionApiType
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.executeWithRetry

/** Failures come as [Failure]s. */
interface AuthenticatorRepository {
    /** The ways of sending a code the process offers, in the server's order. */
    suspend fun getSessionTypes(processId: String): Result<List<SessionType>>

    suspend fun startAuthSession(processId: String, type: SessionType): Result<Session>

    /** Gives the check token of the confirmed process. */
    suspend fun checkAuthSession(processId: String, code: String): Result<String>
}

class AuthenticatorRepositoryImpl(val authApi: Class2faApi) : AuthenticatorRepository {

    override suspend fun getSessionTypes(processId: String) = executeWithRetry {
        authApi.authContextAuthProcessIdGet(processId).toResult { context ->
            context.sessionTypes.map { SessionType.valueOf(it.name) }
        }
    }

    override suspend fun startAuthSession(processId: String, type: SessionType) = executeWithRetry {
        authApi.authSessionStartPost(StartAuthSessionApiRequest(processId, SessionApiType.valueOf(type.name)))
            .toResult { it.toSession() }
    }

    override suspend fun checkAuthSession(processId: String, code: String) = executeWithRetry {
        authApi.authSessionCheckPost(CheckAuthSessionApiRequest(processId, code)).toResult { it.checkToken }
    }

    private fun AuthSessionApi.toSession(): Session = when (type) {
        SessionApiType.SMS -> SessionSms(codeLength, attemptsLeft)
        SessionApiType.PHONE_CALL -> SessionPhoneCall(codeLength, attemptsLeft)
        SessionApiType.EMAIL -> SessionEmail(codeLength, attemptsLeft)
    }

    // A thrown exception is passed on, so execute's resolver turns it into a Failure.
    private fun <T, R> ApiResult<T>.toResult(map: (T) -> R): Result<R> = fold(
        { Result.success(map(it)) },
        { Result.failure(it.toFailure()) },
        { throw it }
    )

    private fun ApiError.toFailure(): Failure = when (type) {
        ApiErrorType.INVALID_SECRET -> RulesViolationFailure.InvalidSecretFailure
        ApiErrorType.NO_ATTEMPTS_LEFT -> RulesViolationFailure.NoAttemptsLeftFailure
        ApiErrorType.ACTIVE_SESSION_IS_EXPIRED -> RulesViolationFailure.ActiveSessionIsExpiredFailure
        ApiErrorType.VELOCITY_CHECK -> RulesViolationFailure.VelocityCheckFailure
        ApiErrorType.PROCESSING_REQUEST -> ProcessingRequestFailure(type.name, retryAfter)
        ApiErrorType.TECHNICAL -> TechnicalFailure(type.name)
    }
}
