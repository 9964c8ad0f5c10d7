package com.quarorio.cards.data.retrofit.exception

/**
 * Outcome of a NetworkApi call: the decoded body, or the error that ended the call
 * (HttpException for a non-2xx reply, IOException for a network failure).
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Throwable) : Result<Nothing>()
}

fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success

fun <T> Result<T>.asSuccess(): Result.Success<T> = this as Result.Success<T>

fun <T> Result<T>.asFailure(): Result.Failure = this as Result.Failure

fun <T> Result<T>.failureResponse(): HttpException = asFailure().error as HttpException

@get:JvmName("isSuccessValue")
val <T> Result<T>.isSuccess: Boolean get() = this is Result.Success
