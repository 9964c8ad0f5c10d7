/*
 * Composable destination for the phone-call step. It reads the session type from the back-stack
 * arguments and wraps the optional analytics logger. It gives PhoneCallController a navigate
 * callback that moves to the route of a chosen session type. That callback is a DispatchingLambda
 * in case 0, capturing the nav controller and the session list.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal class PhoneCallScreen(
    private val config: Config,
    private val phoneCallInteractor: PhoneCallInteractor,
    private val resourceMapper: ResourceMapper,
    private val analyticsLogger: AnalyticsLogger?,
    private val onBack: () -> Unit,
    private val onFinish: () -> Unit,
    private val navController: NavHostController,
    private val sessionTypes: List<SessionType>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val args = backStackEntry.arguments
        // Null when the entry has no arguments or no Parcelable under the sessionType key; the
        // controller then receives null.
        val sessionType = args?.getParcelable<SessionType>("sessionType")
        // A null analyticsLogger gives a null logger; otherwise it is rewrapped on each
        // recomposition.
        val logger = analyticsLogger?.let(::PhoneCallAnalyticsLogger)
        val backCallback = remember(onBack) { { onBack() } }
        val finishCallback = remember(onFinish) { { onFinish() } }
        // Keyed on navController and sessionTypes, the two values that case 0 captures. Invoking
        // it with a SessionType navigates; invoking it with any other non-null argument throws
        // ClassCastException.
        val callback = remember(navController, sessionTypes) {
            DispatchingLambda(0, navController, sessionTypes)
        }
        PhoneCallController(
            config = config,
            interactor = phoneCallInteractor,
            mapper = resourceMapper,
            sessionType = sessionType,
            logger = logger,
            onBack = backCallback,
            onFinish = finishCallback,
            navigate = callback,
        )
    }
}
