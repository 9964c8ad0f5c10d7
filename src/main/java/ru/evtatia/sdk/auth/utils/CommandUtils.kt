/*
 * Suspends for a fixed delay, then runs the block and returns its result.
 */
package ru.evtatia.sdk.auth.utils

import kotlinx.coroutines.delay

const val INIT_OPERATIONS_DELAY_MS = 300L

const val MAX_RETRY_COUNT = 5

internal suspend fun <T> executeWithDelay(block: suspend () -> T): T {
    delay(INIT_OPERATIONS_DELAY_MS)
    return block()
}
