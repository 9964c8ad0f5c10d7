/*
 * Stand-in for the two-factor SDK's failure base and resolver contract (the SDK can't be had):
 * what a two-factor request can end with, and what turns a thrown exception into one.
 */
package ru.evtatia.sdk.two_fa.exception

abstract class Failure : Exception()

fun interface ExceptionResolver {
    fun resolve(e: Throwable): Failure
}

fun getBaseExceptionResolver(): ExceptionResolver = BaseExceptionResolver()
