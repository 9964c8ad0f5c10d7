/*
 * Resolves the login-identifier step into LoginEnter actions, using server time for expiry checks
 * and a bounded retry loop for submission. enterIdentifier calls the repository, waits and retries
 * while the server answers that the request is still processing, and otherwise maps the first
 * definitive result to a success, a server error or a transport failure.
 */
package ru.evtatia.sdk.auth.login.impl

import kotlinx.coroutines.delay
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.login.LoginEnter

/**
 * Total attempts enterIdentifier makes, counting the first one.
 */
private const val MAX_NUMBER_OF_RESTARTING_REQUEST = 5

internal class LoginEnterInteractorImpl(
    private val loginRepository: LoginRepository,
    private val serverTimeRepository: ServerTimeRepository
): LoginEnterInteractor {

    override suspend fun checkExpiration(processId: String, expireAt: OffsetDateTime): LoginEnter.Action {
        // Valid only if the expiry is strictly after server time, so an expiry equal to the
        // current server time counts as expired.
        return if (expireAt.isAfter(serverTimeRepository.getCurrentDateTime())) {
            LoginEnter.Action.Submit(processId)
        } else {
            LoginEnter.Action.Expired
        }
    }

    override suspend fun enterIdentifier(value: String, processId: String): LoginEnter.Action {
        var result: Result<LoginEnterIdentifierResponse>
        // Repeats the request while the server reports that it is still being processed
        repeat(MAX_NUMBER_OF_RESTARTING_REQUEST) { index ->
            result = loginRepository.enterIdentifier(
                processId = processId,
                loginEnterIdentifierRequest = LoginEnterIdentifierRequest(identifier = value)
            )
            // Non-null only for an error response; a success response or a failed call both give
            // null here.
            val error = (result.getOrNull() as? LoginEnterIdentifierErrorResponse)?.error
            when {
                // Retries happen only before the last attempt: with 5 attempts, indices 0 to 3
                // wait and retry, while a processing error at index 4 falls to the else branch and
                // is returned as a failure.
                error is ErrorProcessingRequest
                    && index < MAX_NUMBER_OF_RESTARTING_REQUEST - 1 -> {
                    // A missing retryAfter retries at once; the value is handed to delay, which
                    // takes milliseconds.
                    delay((error.retryAfter ?: 0).toLong())
                }
                // Transport failures are returned immediately and are never retried.
                result.isFailure -> {
                    return LoginEnter.Action.LoginEnterFailure(failure = result.exceptionOrNull() as Failure )
                }
                else -> {
                    // A success, or any error other than a retryable processing error, ends the
                    // loop on this attempt.
                    return when (val response = result.getOrThrow()) {
                        is LoginEnterIdentifierSuccessResponse -> {
                            LoginEnter.Action.EnterIdentifierSuccess(processId = response.process)
                        }
                        is LoginEnterIdentifierErrorResponse -> {
                            LoginEnter.Action.LoginEnterFailure(failure = response.error.toFailure())
                        }
                    }
                }
            }
        }
        return LoginEnter.Action.LoginEnterFailure(failure = TechnicalFailure())
    }
}
