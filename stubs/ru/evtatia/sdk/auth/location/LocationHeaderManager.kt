/*
 * Stand-in for the sign-in SDK's location header contract (not available).
 */
package ru.evtatia.sdk.auth.location

interface LocationHeaderManager {
    val locationHeader: String
    fun updateLocationHeader(header: String)
}
