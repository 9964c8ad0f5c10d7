/*
 * Stand-in for the two-factor SDK's navigation routes (not available): the route of each way of
 * sending a code, as the screens' navigation callbacks build them.
 */
package ru.evtatia.sdk.two_fa

import androidx.navigation.NavHostController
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

/**
 * Hands the ways the server offers on to the navigation: they join [availableSessions] (changed
 * in place, it is shared with the screens) and the first one's screen replaces the whole back
 * stack; with none, [onComplete] runs.
 */
internal class SessionsNavigation(
    private val availableSessions: List<SessionType>,
    private val navController: NavHostController,
    private val onComplete: () -> Unit,
) : (List<SessionType>) -> Unit {

    override fun invoke(newSessions: List<SessionType>) {
        if (newSessions.isEmpty()) return onComplete()
        (availableSessions as MutableList<SessionType>).addAll(newSessions)
        val next = availableSessions.getNextAvailableSession()
        navController.navigate("${next.navigateTo()}/$next") { popUpTo(0) { inclusive = true } }
    }
}
