/*
 * Stand-in for the two-factor SDK's analytics hook (the SDK can't be had): the host's receiver of
 * the SDK's events.
 */
package ru.evtatia.sdk.two_fa.analytics

fun interface AnalyticsLogger {
    fun onNewEvent(name: String, params: Map<String, String>)
}
