/*
 * Turns a thrown exception into a Failure subtype, keeping only its message.
 */
package ru.evtatia.sdk.two_fa.exception

import java.io.InterruptedIOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Base implementation of [ExceptionResolver]
 */
open class BaseExceptionResolver : ExceptionResolver {

    /**
     * Branch order matters: SocketTimeoutException is an InterruptedIOException, so it must match
     * the network branch first, and UndeclaredThrowableException is unwrapped recursively to its
     * cause.
     */
    override fun resolve(e: Throwable): Failure =
        when (e) {
            is SocketException,
            is SocketTimeoutException,
            is UnknownHostException -> NetworkConnectionFailure(e.message)
            is InterruptedIOException -> ProcessingRequestFailure(e.message)
            is UndeclaredThrowableException -> resolve(e.undeclaredThrowable)
            else -> TechnicalFailure(e.message)
        }
}
