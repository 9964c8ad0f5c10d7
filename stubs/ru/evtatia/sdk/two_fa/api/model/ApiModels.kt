/*
 * Stand-in for the two-factor API's models (the API can't be had): what its requests carry and
 * answer.
 */
package ru.evtatia.sdk.two_fa.api.model

/** A request ends with a value, an error the server names, or a thrown exception. */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class Error(val error: ApiError) : ApiResult<Nothing>()
    data class Exception(val throwable: Throwable) : ApiResult<Nothing>()

    fun <R> fold(onSuccess: (T) -> R, onError: (ApiError) -> R, onException: (Throwable) -> R): R =
        when (this) {
            is Success -> onSuccess(value)
            is Error -> onError(error)
            is Exception -> onException(throwable)
        }
}

/** An error as the server names it; [retryAfter] (milliseconds) only for [ApiErrorType.PROCESSING_REQUEST]. */
data class ApiError(val type: ApiErrorType, val retryAfter: Int? = null)

enum class ApiErrorType {
    INVALID_SECRET,
    NO_ATTEMPTS_LEFT,
    ACTIVE_SESSION_IS_EXPIRED,
    VELOCITY_CHECK,
    PROCESSING_REQUEST,
    TECHNICAL,
}

enum class SessionApiType { SMS, PHONE_CALL, EMAIL }

enum class ActiveSessionApiType { SMS, PHONE_CALL, EMAIL }

/** The ways of sending a code the process [processId] offers, in the server's order. */
data class AuthContextApi(val processId: String, val sessionTypes: List<SessionApiType>)

data class AuthSessionApi(val type: SessionApiType, val codeLength: Int, val attemptsLeft: Int)

data class ActiveSessionApi(val type: ActiveSessionApiType)

data class ListAuthSessionApiResponse(val sessions: List<ActiveSessionApi>)

/** A confirmed session gives a token for the process. */
data class CheckAuthSessionApiResponse(val checkToken: String)
