/*
 * Composable destination that shows the email confirmation step. It wraps the optional analytics
 * logger and builds remembered navigation, back and finish callbacks. It hands these, with the
 * config, interactor and mapper, to EmailConfirmController.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal class EmailConfirmScreen(
    private val analyticsLogger: AnalyticsLogger?,
    private val config: Config,
    private val emailConfirmInteractor: EmailConfirmInteractor,
    private val resourceMapper: ResourceMapper,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val onFinish: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A null analyticsLogger yields a null logger. A non-null one is wrapped in a new
        // EmailConfirmAnalyticsLogger on each recomposition, because it is not remembered.
        val logger = analyticsLogger?.let(::EmailConfirmAnalyticsLogger)
        // Remembered against navController, so the controller gets the same callback instance
        // across recompositions until the nav controller changes. This screen passes code 2, where
        // the SMS screen passes 1.
        val callback = remember(navController) {
            MenuItemClickListener(navController, 2)
        }
        // Wrapping onBack and onFinish in remembered lambdas keeps one callback object for each
        // handler value.
        val backCallback = remember(onBack) { { onBack() } }
        val finishCallback = remember(onFinish) { { onFinish() } }
        EmailConfirmController(
            config = config,
            interactor = emailConfirmInteractor,
            mapper = resourceMapper,
            logger = logger,
            navCallback = callback,
            onBack = backCallback,
            onFinish = finishCallback,
        )
    }
}
