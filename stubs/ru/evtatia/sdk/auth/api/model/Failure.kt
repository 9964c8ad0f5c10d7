/*
 * Stand-in for the sign-in SDK's API failures (the SDK and its server can't be had): what a
 * request of the sign-in API can end with.
 */
package ru.evtatia.sdk.auth.api.model

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

abstract class Failure : Exception()

class TechnicalFailure(override val message: String? = null) : Failure()

/** The server refused the step with an error of the process. */
class FeatureFailure(val error: ProcessError) : Failure()

class IllegalParametersFailure(val parameterNames: List<String>? = null) : Failure()

class SocialAccountAuthFailure : Failure()

class RulesViolationFailure : Failure()

/** An error of a sign-in process, as the server names it. */
interface ProcessError

fun ProcessError.toFailure(): Failure = FeatureFailure(this)

class ErrorProcessingRequest(val retryAfter: Int? = null) : ProcessError

object ErrorAccountNotFound : ProcessError

class ErrorTooFrequentlyResend(val nextResendFrom: OffsetDateTime) : ProcessError

class ErrorPasswordRequirementsViolated(val title: String) : ProcessError

class ErrorInvalidPassword(val attemptsLeft: Int) : ProcessError

class ErrorInvalidPasswordOrAccount(val attemptsLeft: Int) : ProcessError

class ErrorOauthAccountNotConnected(
    val service: OauthServiceProvider,
    val phone: String?,
    val email: String?,
) : ProcessError

sealed class RegistrationProcessError : ProcessError {
    object ProcessExpired : RegistrationProcessError()
}
