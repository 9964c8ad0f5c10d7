/*
 * Stand-in for the two-factor SDK's navigation routes (not available): the route of each way of
 * sending a code, as the screens' navigation callbacks build them.
 */
package ru.evtatia.sdk.two_fa

import ru.evtatia.sdk.two_fa.domain.SessionType

/** The help page; its route ends with the session type it explains. */
internal const val CONFIRMATION_HELP_ROUTE = "confirmationHelp"

/** The route of this session type's screen; its argument follows after a "/". */
fun SessionType.navigateTo(): String = when (this) {
    SessionType.SMS -> "smsConfirm"
    SessionType.PHONE_CALL -> "phoneCall"
    SessionType.EMAIL -> "emailConfirm"
}

/** The first session type offered; the list must hold one. */
fun List<*>.getNextAvailableSession(): SessionType = filterIsInstance<SessionType>().first()
