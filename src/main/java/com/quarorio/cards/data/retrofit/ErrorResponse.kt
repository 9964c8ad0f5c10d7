/*
 * Sealed failure hierarchy that wraps a Throwable, where only HttpFailure passes a status code and
 * every other subclass fixes code to null.
 */
package com.quarorio.cards.data.retrofit

sealed class ErrorResponse(
	val error: Throwable,
	val code: Int?
) {
	class HttpFailure(error: Throwable, code: Int?) : ErrorResponse(error, code)
	class ApiFailure(error: Throwable) : ErrorResponse(error, null)
	class NetworkFailure(error: Throwable) : ErrorResponse(error, null)
	class UnknownFailure(error: Throwable) : ErrorResponse(error, null)
}
