/*
 * Wraps suspend Result-returning blocks so thrown exceptions become resolved Failures, and reruns
 * a block while its failure asks for a delay.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

private const val RETRY_COUNT = 5

/**
 * Execute [block] with ExceptionResolver
 */
suspend fun<T> execute(
    exceptionResolver: ExceptionResolver = getBaseExceptionResolver(),
    block: suspend () -> Result<T>
): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into a failure.
        throw e
    } catch (e: Exception) {
        Result.failure(exceptionResolver.resolve(e))
    }

/**
 * Execute [block] with retry if ProcessingRequestFailure
 */
suspend fun<T> executeWithRetry(
    block: suspend () -> Result<T>
): Result<T> = execute {
    var result = block()
    // At most 5 retries, so six calls in all, with retryAfter passed to delay as milliseconds.
    repeat(RETRY_COUNT) {
        with(result) {
            val timeout = (exceptionOrNull() as? ProcessingRequestFailure)?.retryAfter
            if (timeout != null) {
                delay(timeout.toLong())
                result = block()
            } else return@repeat
        }
    }
    result
}
