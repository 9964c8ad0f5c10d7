/*
 * Draws a uniform int in [from, until) by shifting nextInt; empty ranges fail require.
 */
package ru.evtatia.sdk.auth.utils

import java.security.SecureRandom

internal fun SecureRandom.checkedNextInt(from: Int, until: Int): Int {
    require(until > from) { IllegalArgumentException("Random range is empty: [$from, $until).") }
    return nextInt(until - from) + from
}
