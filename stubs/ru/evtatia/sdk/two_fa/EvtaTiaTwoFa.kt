/*
 * Stand-in for the two-factor SDK's entry object (the SDK can't be had): holds what the host
 * hands to every confirmation.
 */
package ru.evtatia.sdk.two_fa

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

object EvtaTiaTwoFa {

    /** The host's receiver of the SDK's events; none by default. */
    @get:JvmName("getTwoFaAnalyticsLogger\$two_fa_release")
    internal var twoFaAnalyticsLogger: AnalyticsLogger? = null
}
