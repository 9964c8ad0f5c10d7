/*
 * Stand-in for the two-factor SDK's navigation callbacks (not available): one callback type for
 * several call sites, [variant] choosing what it does with [navController].
 */
package ru.evtatia.sdk.two_fa

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import ru.evtatia.sdk.two_fa.domain.SessionType

internal class MenuItemClickListener(
    private val navController: NavHostController,
    private val variant: Int,
) : (Any?) -> Unit {

    /**
     * 1 and 2 open the help page of the SMS and the email code; 3 configures a navigation so the
     * current screen leaves the back stack.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            1 -> navController.navigate("$CONFIRMATION_HELP_ROUTE/${SessionType.SMS}")
            2 -> navController.navigate("$CONFIRMATION_HELP_ROUTE/${SessionType.EMAIL}")
            else -> navController.currentDestination?.route?.let { route ->
                (arg as NavOptionsBuilder).popUpTo(route) { inclusive = true }
            }
        }
    }
}
